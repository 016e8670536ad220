/*
 * Writes a message to the error log with the tag DevLog.
 */
package gamelib.util;

import android.util.Log;

public class DevLog {
    public static void e(String message) {
        Log.e("DevLog", message);
    }
}
