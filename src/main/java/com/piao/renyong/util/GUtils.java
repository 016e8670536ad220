/*
 * Counter-based choices: a 60 s delay at counter 0 and 30 s otherwise. For an even counter such as
 * 2, the even flag picks NativeExpress over Native.
 */
package com.piao.renyong.util;

import com.piao.renyong.logic.AdsType;

public class GUtils {
    public static long centerAdsDelay(int ctr) {
        return ctr == 0 ? 60000 : 30000;
    }

    public static AdsType primaryCenterAdsType(int ctr, boolean expressWhenEven, boolean expressWhenOdd) {
        return (ctr % 2 == 0 ? expressWhenEven : expressWhenOdd) ? AdsType.NativeExpress : AdsType.Native;
    }
}
