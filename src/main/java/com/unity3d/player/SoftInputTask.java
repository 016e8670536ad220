/*
 * Forwards one soft-keyboard update to the player's native side, clearing input or setting a new
 * string, then reporting closure when the state is 1.
 */
package com.unity3d.player;

final class SoftInputTask extends UnityPlayer.c {
    final UnityPlayer unityPlayer;
    final boolean clearInput;
    final String inputString;
    final int softInputState;

    SoftInputTask(UnityPlayer unityPlayer, boolean clearInput, String inputString, int softInputState) {
        // The superclass is an inner class of UnityPlayer, so its constructor needs this enclosing
        // instance.
        unityPlayer.super((byte) 0);
        this.unityPlayer = unityPlayer;
        this.clearInput = clearInput;
        this.inputString = inputString;
        this.softInputState = softInputState;
    }

    @Override
    public final void a() {
        // Clearing wins: when clearInput is true, inputString is ignored even if non-null.
        if (clearInput) {
            UnityPlayer.access$5900(this.unityPlayer);
        } else if (inputString != null) {
            this.unityPlayer.nativeSetInputString(inputString);
        }
        // Checked apart from the branch above, so one task can both update input and report
        // closure.
        if (softInputState == 1) {
            this.unityPlayer.nativeSoftInputClosed();
        }
    }
}
