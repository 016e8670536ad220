/*
 * Reward video wrapper. showAd plays the ready ad once and clears it, and onRewardVerify marks the
 * reward and reports success. A close without that mark reports failure with code -2, and showing
 * with no ready ad reports -1 at once.
 */
package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

public abstract class AbsVideo extends AbsAd<UnifiedVivoRewardVideoAd> implements UnifiedVivoRewardVideoAd.Listener {
    private boolean rewarded;

    public AbsVideo(Activity activity, String posId) {
        super(activity, posId, false);
    }

    public void loadAd() {
        new UnifiedVivoRewardVideoAd(activity, params, this).loadAd();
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
    public void onRewardVerify() {
        rewarded = true;
        onRewardSuccess();
    }

    /**
     * Overrides the base close, so no close log is written and afterAdClosed does not run here.
     */
    @Override
    public void onAdClose() {
        if (!rewarded) {
            onRewardFailed(-2, "closed before the end");
        }
    }

    public abstract void onRewardSuccess();
    public abstract void onRewardFailed(int code, String msg);
}
