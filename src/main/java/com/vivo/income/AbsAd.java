package com.vivo.income;

import android.app.Activity;

import com.piao.renyong.util.LogUtil;
import com.vivo.mobilead.unified.base.AdParams;

// What the ad wrappers share: the activity, the ad's parameters and the ad that is ready to show.
abstract class AbsAd<A> {
    protected final Activity activity;
    protected final AdParams params;
    protected A readyAd;
    private final boolean logSubmit;

    AbsAd(Activity activity, String posId, boolean logSubmit) {
        this.activity = activity;
        params = new AdParams.Builder(posId).build();
        this.logSubmit = logSubmit;
    }

    // With logSubmit, each event is sent through LogUtil.
    protected void log(String event) {
        if (logSubmit) {
            LogUtil.sendLog(getClass().getSimpleName(), event);
        }
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public void onAdReady(A ad) {
        log("load");
        readyAd = ad;
    }

    public void onAdShow() {
        log("show");
        afterAdShow();
    }

    public void onAdClick() {
        log("click");
    }

    public void onAdClose() {
        log("close");
        afterAdClosed();
    }

    public void afterAdShow() {
    }

    public void afterAdClosed() {
    }
}
