/*
 * Writes an event and its message to the info log as "event: message".
 */
package com.piao.renyong.util;

import android.util.Log;

public class LogUtil {
    public static void sendLog(String event, String message) {
        Log.i("LogUtil", event + ": " + message);
    }
}
