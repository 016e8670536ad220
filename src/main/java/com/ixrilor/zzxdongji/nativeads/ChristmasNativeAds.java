/*
 * Subclasses the vivo native interstitial wrapper to hook its lifecycle. Closing the ad schedules
 * a reload after 500 ms and restarts the periodic center-ad timer in VivoApi. A load failure
 * schedules a retry after 15 s, and show, close and failure are logged.
 */
package com.ixrilor.zzxdongji.nativeads;

import android.app.Activity;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.ixrilor.zzxdongji.vivo.VivoApi;
import com.piao.renyong.logic.AdsType;
import com.piao.renyong.util.LogUtil;
import com.vivo.income.NativeAds;

public class ChristmasNativeAds extends NativeAds {
    public ChristmasNativeAds(Activity activity, String posId) {
        super(activity, posId, false);
    }
    @Override
    public boolean sameSize() {
        return false;
    }
    @Override
    public void afterAdShow() {
        LogUtil.sendLog("原生插屏", "展示成功");
    }

    @Override
    public void afterAdClosed() {
        ChristmasUtil.postLoadAds(AdsType.Native, 500L);
        VivoApi.postShowCenterAdsInterval();
        LogUtil.sendLog("原生插屏", "关闭");
    }

    @Override
    public void afterAdLoadFailed() {
        ChristmasUtil.postLoadAds(AdsType.Native, 15000L);
        LogUtil.sendLog("原生插屏", "展示失败");
    }
    
    /**
     * Returns the same shared ad counter the library uses elsewhere, so this ad is governed by
     * that one value.
     */
    @Override
    public int getAdsCtr() {
        return ChristmasUtil.getAdsCtr();
    }
}
