// Plain stand-in for the Unity engine's player view: it records what the game would get.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    String inputString = "";
    boolean softInputClosed;

    public UnityPlayer(Context context) {
        super(context);
    }

    abstract class c {
        c(byte b) {
        }

        abstract void a();
    }

    static void access$5900(UnityPlayer player) {
        player.inputString = "";
    }

    void nativeSetInputString(String input) {
        inputString = input;
    }

    void nativeSoftInputClosed() {
        softInputClosed = true;
    }

    /**
     * This stub only logs the call, while Unity calls the named method on the named GameObject.
     */
    public static void UnitySendMessage(String object, String method, String argument) {
        Log.i("Unity", object + "." + method + "(" + argument + ")");
    }
}
