/*
 * Calls each OPPOADManager ad method once, in a game's order, and prints what each call leaves
 * behind. Inventory is filled before the manager is initialised and is cleared only before the
 * final reward video, so that last call finds nothing served. Every call goes through step, which
 * advances the main looper before reading the screen and the toasts.
 */
package com.cyvalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.Inventory;
import com.heytap.msp.mobad.api.ad.Inventory.Ad;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: plays the Unity game's part, which can't be had here. It creates the game's activity,
 * fills the ad stand-in's inventory and calls the plug-in as the game's C# side does, printing the
 * log lines, the screen, the Unity messages and the toasts after each call.
 * Run: mvn -q test -Dtest=GameExample (its name keeps it out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Shared by play and step, because step reads this activity's content view after every call.
     */
    private Activity game;

    @Test
    public void play() {
        // Sends every android.util.Log line, including the MobAd and Unity tags, to standard
        // output, so those lines appear between the step headings.
        ShadowLog.stream = System.out;
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // CYVALINPlug.showToast reads this field and would fail if it were null.
        UnityPlayer.currentActivity = game;
        // Plain ads with no files, for the positions the tests pair with splash, banner,
        // interstitial, interstitial video and reward video.
        for (String posId : new String[]{"464328", "464315", "464322", "464325", "464333"}) {
            Inventory.put(posId, new Ad("ad " + posId, "", null, null, true));
        }
        // 464340 serves nothing, so the native banner falls back to 464599.
        Inventory.put("464599", new Ad("夏季新款", "限时八折", "file:///icon.png", null, true));
        Inventory.put("464335", new Ad("秋季上新", "全场包邮", null, "file:///img.png", true));
        Inventory.put("464597", new Ad("冬季特惠", "买一送一", null, "file:///img.png", true));

        OPPOADManager ads = OPPOADManager.getInstance();
        ads.InitParams(game);
        ads.InitAdIds();
        step("ShowSplash", () -> ads.ShowSplash(game));
        step("ShowBanner", () -> ads.ShowBanner(game));
        step("HideBanner", ads::HideBanner);
        step("ShowInter", () -> ads.ShowInter(game));
        step("ShowInterVideo", () -> ads.ShowInterVideo(game));
        step("ShowNativeBanner 464340", () -> ads.ShowNativeBanner(game, "464340"));
        String interId = ads.GetRandomAdId(new String[]{"464335", "464597"});
        step("ShowNativeInter " + interId, () -> ads.ShowNativeInter(game, interId));
        step("the player closes the native interstitial", () -> game.findViewById(R.id.closeAd).performClick());
        step("ShowVideo", () -> ads.ShowVideo(game));
        Inventory.clear();
        step("ShowVideo with no ad served", () -> ads.ShowVideo(game));
    }

    private void step(String call, Runnable run) {
        System.out.println("\n>>> " + call);
        run.run();
        // Five seconds covers the zero-delay load answers and the splash's 3000 ms display, so a
        // splash is both shown and dismissed within its step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        FrameLayout content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            // Native ad layouts carry R.id.adTitle; other children give null here and are printed
            // by class name.
            TextView title = view.findViewById(R.id.adTitle);
            System.out.println("screen: " + (title != null ? "native ad \"" + title.getText() + "\""
                    : view.getClass().getSimpleName() + (view.isShown() ? "" : " (hidden)")));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Clears the record so that a later step prints only its own toast.
            ShadowToast.reset();
        }
    }
}
