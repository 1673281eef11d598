// Stand-in for the HeyTap mobile-ad SDK (not rebuilt): serves what a run has put into Inventory.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

/** Fetches at once; a served splash shows, then is dismissed after DISPLAY_MILLIS. */
public class SplashAd {
    public static final long DISPLAY_MILLIS = 3000;
    private final String posId;

    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        this.posId = posId;
        Inventory.load("fetch", posId, () -> {
            Log.d(Inventory.TAG, "showAd " + posId);
            listener.onAdShow();
            Inventory.later("display", posId, DISPLAY_MILLIS, listener::onAdDismissed);
        }, listener::onAdFailed);
    }

    public void destroyAd() {
        Log.d(Inventory.TAG, "destroyAd " + posId);
    }
}
