// Stand-in for the HeyTap mobile-ad SDK (not rebuilt): serves what a run has put into Inventory.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String posId;
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Inventory.load("loadAd", posId, listener::onAdReady, listener::onAdFailed);
    }

    /**
     * Nothing appears on screen here, unlike the SDK, which displays the interstitial.
     */
    public void showAd() {
        Log.d(Inventory.TAG, "showAd " + posId);
        listener.onAdShow();
    }

    public void destroyAd() {
        Log.d(Inventory.TAG, "destroyAd " + posId);
    }
}
