/*
 * Interstitial wrapper for the vivo ads SDK. loadAd starts a new request with this object as
 * listener, and the ready ad arrives through onAdReady. showAd displays it once and clears it, so
 * a second show needs a new load. A load error reaches afterAdLoadFailed as text.
 */
package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public abstract class AbsInter extends AbsAd<UnifiedVivoInterstitialAd> implements UnifiedVivoInterstitialAd.Listener {
    public AbsInter(Activity activity, String posId, boolean logSubmit) {
        super(activity, posId, logSubmit);
    }

    public void loadAd() {
        new UnifiedVivoInterstitialAd(activity, params, this).loadAd();
    }

    public void showAd() {
        if (readyAd != null) {
            readyAd.showAd();
            readyAd = null;
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        log("failure " + error);
        afterAdLoadFailed("" + error);
    }

    /**
     * Redeclared abstract so each subclass must handle show and close instead of relying on the
     * empty defaults.
     */
    public abstract void afterAdShow();
    public abstract void afterAdClosed();
    public abstract void afterAdLoadFailed(String reason);
}
