package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

public abstract class AbsVideo implements UnifiedVivoRewardVideoAd.Listener {
    private final Activity activity;
    private final String posId;
    private UnifiedVivoRewardVideoAd readyAd;
    private boolean rewarded;

    public AbsVideo(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAd() {
        new UnifiedVivoRewardVideoAd(activity, new AdParams.Builder(posId).build(), this).loadAd();
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public void showAd(Activity activity) {
        if (readyAd == null) {
            onRewardFailed(-1, "not ready");
            return;
        }
        rewarded = false;
        readyAd.showAd(activity);
        readyAd = null;
    }

    @Override
    public void onAdReady(UnifiedVivoRewardVideoAd ad) {
        readyAd = ad;
    }

    @Override
    public void onRewardVerify() {
        rewarded = true;
        onRewardSuccess();
    }

    @Override
    public void onAdClose() {
        if (!rewarded) {
            onRewardFailed(-2, "closed before the end");
        }
    }

    public abstract void onRewardSuccess();
    public abstract void onRewardFailed(int code, String msg);
}
