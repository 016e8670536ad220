/*
 * True when Build.BRAND or Build.MANUFACTURER equals vivo, ignoring case.
 */
package com.vivo.income;

import android.os.Build;

public class VAHelper {
    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
