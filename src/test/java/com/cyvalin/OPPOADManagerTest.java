/*
 * Tests OPPOADManager by what it leaves behind. Each test puts ads into Inventory by position ID,
 * calls a Show method and runs the main looper with idle(), because every SDK answer is posted. It
 * then reads the MobAd log through sdk(), the views under content, the Unity log or the latest
 * toast. The manager is one shared instance, so setUp resets its activity, Inventory, banner and
 * the log before each test.
 */
package com.cyvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.Inventory;
import com.heytap.msp.mobad.api.ad.Inventory.Ad;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class OPPOADManagerTest {
    private Activity act;
    private OPPOADManager ads;
    private FrameLayout content;

    @Before
    public void setUp() {
        // Cleared first, so positions filled by an earlier test cannot serve this one.
        Inventory.clear();
        act = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = act;
        content = act.findViewById(android.R.id.content);
        ads = OPPOADManager.getInstance();
        ads.InitParams(act);
        ads.InitAdIds();
        // The manager is one per process: drop the banner ad that an earlier test left.
        ads.HideBanner();
        // Cleared last so that sdk() sees only the test's own calls; otherwise anything logged
        // during setup would join the exact lists the tests compare.
        ShadowLog.clear();
    }

    /**
     * A usable ad: valid, with one icon file, one image file and a description made of the title
     * plus " desc", which nativeBannerShowsServedAdAndCloses checks.
     */
    private static Ad ad(String title) {
        return new Ad(title, title + " desc", "file:///icon.png", "file:///img.png", true);
    }

    /**
     * idle() runs only what is due now, without moving the clock. That is enough for the
     * zero-delay load answers but not for the splash's DISPLAY_MILLIS dismissal, which the splash
     * test reaches with idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the ad stand-in was asked and told, in order. */
    private static List<String> sdk(String call) {
        return ShadowLog.getLogsForTag("MobAd").stream().map(l -> l.msg)
                .filter(m -> m.startsWith(call + " ")).collect(Collectors.toList());
    }

    private String title() {
        TextView title = act.findViewById(R.id.adTitle);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void splashDestroysInterWhenShownAndItselfWhenDismissed() {
        Inventory.put("464328", ad("splash"));
        Inventory.put("464322", ad("inter"));
        ads.ShowInter(act);
        // ShowInter's load is still pending here. After idle the test expects the interstitial
        // destroyed while the splash shows, and the splash destroyed only after its dismissal.
        ads.ShowSplash(act);
        idle();
        assertEquals(Arrays.asList("destroyAd 464322"), sdk("destroyAd"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAd.DISPLAY_MILLIS));
        assertEquals(Arrays.asList("destroyAd 464322", "destroyAd 464328"), sdk("destroyAd"));
    }

    @Test
    public void bannerSitsAtBottomFullWidthQuarterHeight() {
        Inventory.put("464315", ad("banner"));
        ads.ShowBanner(act);
        idle();
        View banner = content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, lp.width);
        // Integer division: a display 1920 pixels high gives a banner 480 pixels high.
        assertEquals(act.getResources().getDisplayMetrics().heightPixels / 4, lp.height);
        assertEquals(Arrays.asList("showAd 464315"), sdk("showAd"));
    }

    @Test
    public void hideBannerRemovesHidesAndDestroysIt() {
        Inventory.put("464315", ad("banner"));
        ads.ShowBanner(act);
        // The second ShowBanner runs before any idle, so the first banner view must be detached
        // even though its load never answered. That replacement gives the first of the two
        // destroyAd lines.
        View first = content.getChildAt(content.getChildCount() - 1);
        ads.ShowBanner(act);
        assertNull(first.getParent());
        View banner = content.getChildAt(content.getChildCount() - 1);
        ads.HideBanner();
        assertNull(banner.getParent());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(Arrays.asList("destroyAd 464315", "destroyAd 464315"), sdk("destroyAd"));
    }

    @Test
    public void interLoadsThenShows() {
        Inventory.put("464322", ad("inter"));
        ads.ShowInter(act);
        idle();
        assertEquals(Arrays.asList("showAd 464322"), sdk("showAd"));
    }

    @Test
    public void interVideoLoadsThenShows() {
        Inventory.put("464325", ad("video"));
        ads.ShowInterVideo(act);
        idle();
        assertEquals(Arrays.asList("showAd 464325"), sdk("showAd"));
    }

    @Test
    public void nativeBannerShowsServedAdAndCloses() {
        Inventory.put("464340", ad("banner A"));
        ads.ShowNativeBanner(act, "464340");
        idle();
        // Count taken after the first show. The second ShowNativeBanner at the same position must
        // leave it unchanged, yet both shows are reported to the ad, each with a visible view.
        int shown = content.getChildCount();
        ads.ShowNativeBanner(act, "464340");
        idle();
        assertEquals(shown, content.getChildCount());
        assertEquals("banner A", title());
        assertEquals("banner A desc", ((TextView) act.findViewById(R.id.adDesc)).getText().toString());
        ImageView image = act.findViewById(R.id.imageView);
        // The image view holds the bundled R.drawable.ad resource, not anything loaded from the
        // ad's image URL.
        assertEquals(R.drawable.ad, shadowOf(image.getDrawable()).getCreatedFromResId());
        View btn = act.findViewById(R.id.btnAd);
        assertEquals(0.8F, btn.getScaleX(), 0);
        assertEquals(Arrays.asList("onAdShow 464340 shown=true", "onAdShow 464340 shown=true"), sdk("onAdShow"));
        btn.performClick();
        assertEquals(Arrays.asList("onAdClick 464340"), sdk("onAdClick"));
        act.findViewById(R.id.closeAd).performClick();
        assertNull(title());
    }

    @Test
    public void nativeInterRemovesBannersAndClosesToNativeBanner() {
        Inventory.put("464315", ad("banner"));
        Inventory.put("464340", ad("native banner"));
        Inventory.put("464335", ad("native inter"));
        ads.ShowBanner(act);
        ads.ShowNativeBanner(act, "464340");
        idle();
        int before = content.getChildCount();
        ads.ShowNativeInter(act, "464335");
        ads.ShowNativeInter(act, "464335");
        idle();
        // Worked count: the standard banner and the native banner both leave and one native
        // interstitial comes in, so before - 2 + 1 = before - 1, even though ShowNativeInter ran
        // twice.
        assertEquals(before - 1, content.getChildCount());
        assertEquals("native inter", title());
        assertTrue(sdk("destroyAd").contains("destroyAd 464315"));
        assertEquals(Arrays.asList("onAdShow 464340 shown=true", "onAdShow 464335 shown=true",
                "onAdShow 464335 shown=true"), sdk("onAdShow"));
        act.findViewById(R.id.closeAd).performClick();
        assertNull(title());
        // The native banner returns only once the looper runs, so its return is posted rather than
        // immediate.
        idle();
        assertEquals("native banner", title());
    }

    @Test
    public void rewardVideoSendsRewardToGame() {
        Inventory.put("464333", ad("video"));
        ads.ShowVideo(act);
        idle();
        // The reward reaches the game as this message through UnityPlayer.UnitySendMessage, which
        // logs under the Unity tag.
        assertEquals("CYVALINManager onVideoRewardedCallback {\"code\":0}",
                ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void rewardVideoWithoutAdToastsThePlayer() {
        // Nothing is put into Inventory, so the reward video's load fails: the player gets a toast
        // and the game gets no message.
        ads.ShowVideo(act);
        idle();
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void randomAdIdIsOneOfTheGiven() {
        String[] ids = {"464340", "464599"};
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            seen.add(ads.GetRandomAdId(ids));
        }
        assertEquals(new HashSet<>(Arrays.asList(ids)), seen);
    }

    /** Nothing served, an ad no longer valid, an ad without the file the layout shows. */
    private static final Ad[][] UNUSABLE = {null, {new Ad("old", "", "file:///i", "file:///m", false)},
            {new Ad("no files", "", null, null, true)}};

    private void assertFallback(Runnable show, String first, String second, String standard) {
        for (Ad[] served : UNUSABLE) {
            Inventory.clear();
            ShadowLog.clear();
            if (served != null) {
                // Both positions receive the same Ad objects, and put rewrites their posId, so
                // they report the second position; only onAdShow and onAdClick lines would show
                // this.
                Inventory.put(first, served);
                Inventory.put(second, served);
            }
            show.run();
            idle();
            // The standard position is never filled, so its load fails too. The test expects
            // exactly these three loads, in this order, and no native view left behind.
            assertEquals(Arrays.asList("loadAd " + first, "loadAd " + second, "loadAd " + standard), sdk("loadAd"));
            assertNull(title());
        }
    }

    @Test
    public void nativeBannerFallsBackToSecondThenStandardBanner() {
        assertFallback(() -> ads.ShowNativeBanner(act, "464340"), "464340", "464599", "464315");
    }

    @Test
    public void nativeInterFallsBackToSecondThenStandardInter() {
        assertFallback(() -> ads.ShowNativeInter(act, "464335"), "464335", "464597", "464322");
    }

    @Test
    public void emptyNativeListStartsNoFallback() {
        // A position put with no ads holds an empty list, which NativeAd passes to onAdSuccess
        // instead of failing. No fallback load may follow, unlike the null case in assertFallback.
        Inventory.put("464340");
        Inventory.put("464335");
        ads.ShowNativeBanner(act, "464340");
        ads.ShowNativeInter(act, "464335");
        idle();
        assertEquals(Arrays.asList("loadAd 464340", "loadAd 464335"), sdk("loadAd"));
    }
}
