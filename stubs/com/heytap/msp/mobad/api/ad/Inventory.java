// Stand-in for the HeyTap mobile-ad SDK (not rebuilt): serves what a run has put into Inventory.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/** What each position ID serves; a position with nothing put into it answers with a failure. */
public final class Inventory {
    static final String TAG = "MobAd";
    static final int NO_AD = 10003;
    private static final Map<String, List<INativeAdData>> ADS = new HashMap<>();

    private Inventory() {
    }

    public static void put(String posId, Ad... ads) {
        for (Ad ad : ads) {
            ad.posId = posId;
        }
        ADS.put(posId, new ArrayList<>(Arrays.asList(ads)));
    }

    public static void clear() {
        ADS.clear();
    }

    static List<INativeAdData> get(String posId) {
        return ADS.get(posId);
    }

    static boolean filled(String posId) {
        List<INativeAdData> ads = ADS.get(posId);
        return ads != null && !ads.isEmpty();
    }

    /** Logs the call, then runs the callback later on the main looper, as after a network call. */
    static void later(String call, String posId, long delayMillis, Runnable callback) {
        Log.d(TAG, call + " " + posId);
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }

    /** Later, onFilled if the position serves an ad, else onFailed with a code and a message. */
    static void load(String call, String posId, Runnable onFilled, BiConsumer<Integer, String> onFailed) {
        later(call, posId, 0, () -> {
            if (filled(posId)) {
                onFilled.run();
            } else {
                onFailed.accept(NO_AD, "no ad at " + posId);
            }
        });
    }

    /** One served ad; a null URL means the ad has no such file. */
    public static class Ad implements INativeAdData {
        private final String title;
        private final String desc;
        private final String iconUrl;
        private final String imgUrl;
        private final boolean valid;
        private String posId;

        public Ad(String title, String desc, String iconUrl, String imgUrl, boolean valid) {
            this.title = title;
            this.desc = desc;
            this.iconUrl = iconUrl;
            this.imgUrl = imgUrl;
            this.valid = valid;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public boolean isAdValid() {
            return valid;
        }

        @Override
        public List<INativeAdFile> getIconFiles() {
            return files(iconUrl);
        }

        @Override
        public List<INativeAdFile> getImgFiles() {
            return files(imgUrl);
        }

        private static List<INativeAdFile> files(String url) {
            return url == null ? Collections.emptyList() : Collections.singletonList(() -> url);
        }

        @Override
        public void onAdShow(View view) {
            Log.d(TAG, "onAdShow " + posId + " shown=" + (view != null && view.isShown()));
        }

        @Override
        public void onAdClick(View view) {
            Log.d(TAG, "onAdClick " + posId);
        }
    }
}
