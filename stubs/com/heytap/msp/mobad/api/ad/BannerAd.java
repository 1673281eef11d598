// Stand-in for the HeyTap mobile-ad SDK (not rebuilt): serves what a run has put into Inventory.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final String posId;
    private final View adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        // An empty View that draws nothing, unlike the SDK's banner view, which shows the ad.
        adView = new View(activity);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void loadAd() {
        Inventory.load("loadAd", posId, () -> {
            listener.onAdReady();
            Log.d(Inventory.TAG, "showAd " + posId);
            listener.onAdShow();
        }, listener::onAdFailed);
    }

    public void destroyAd() {
        Log.d(Inventory.TAG, "destroyAd " + posId);
    }
}
