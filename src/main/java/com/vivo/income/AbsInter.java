package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public abstract class AbsInter implements UnifiedVivoInterstitialAd.Listener {
    private final Activity activity;
    private final String posId;
    private UnifiedVivoInterstitialAd readyAd;

    public AbsInter(Activity activity, String posId, boolean logSubmit) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAd() {
        new UnifiedVivoInterstitialAd(activity, new AdParams.Builder(posId).build(), this).loadAd();
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public void showAd() {
        if (readyAd != null) {
            readyAd.showAd();
            readyAd = null;
        }
    }

    @Override
    public void onAdReady(UnifiedVivoInterstitialAd ad) {
        readyAd = ad;
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        afterAdLoadFailed("" + error);
    }

    @Override
    public void onAdShow() {
        afterAdShow();
    }

    @Override
    public void onAdClose() {
        afterAdClosed();
    }

    public abstract void afterAdShow();
    public abstract void afterAdClosed();
    public abstract void afterAdLoadFailed(String reason);
}
