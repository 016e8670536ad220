// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoInterstitialAd extends StubAd<UnifiedVivoInterstitialAd> {
    public interface Listener extends StubAd.Listener<UnifiedVivoInterstitialAd> {
    }

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, Listener listener) {
        super(activity, params, listener);
    }

    public void showAd() {
        showDialog();
    }
}
