/*
 * Wraps the SharedPreferences file christmas. getValue returns whatever is stored under a key, or
 * the default when the key is absent. keyOfToday appends the local date as yyyyMMdd, so the key
 * changes daily.
 */
package com.ixrilor.zzxdongji;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class PrefUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("christmas", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Context context, String key, T defaultValue) {
        Object value = prefs(context).getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public static void setValue(Context context, String key, Object value) {
        // Only Booleans are accepted; any other value throws ClassCastException.
        prefs(context).edit().putBoolean(key, (Boolean) value).apply();
    }

    public static String keyOfToday(String key) {
        return key + "_" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    }
}
