/*
 * Shows a short toast on UnityPlayer.currentActivity through runOnUiThread, so any thread may call
 * it once that activity is set.
 */
package com.cyvalin;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class CYVALINPlug {
    //在游戏界面弹出提示
    public static void showToast(String msg) {
        Activity act = UnityPlayer.currentActivity;
        act.runOnUiThread(() -> Toast.makeText(act, msg, Toast.LENGTH_SHORT).show());
    }
}
