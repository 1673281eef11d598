// Stand-in for the HeyTap mobile-ad SDK (not rebuilt): serves what a run has put into Inventory.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

/** A position put into Inventory answers with its list of ads, even an empty one. */
public class NativeAd {
    private final String posId;
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        Inventory.later("loadAd", posId, 0, () -> {
            List<INativeAdData> ads = Inventory.get(posId);
            if (ads != null) {
                listener.onAdSuccess(ads);
            } else {
                listener.onAdFailed(new NativeAdError(Inventory.NO_AD, "no ad at " + posId));
            }
        });
    }
}
