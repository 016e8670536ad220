// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoSplashAd extends StubAd<View> {
    public interface Listener extends StubAd.Listener<View> {
        void onAdTimeOver();
    }

    public UnifiedVivoSplashAd(Activity activity, AdParams params, Listener listener) {
        super(activity, params, listener);
    }

    @Override
    protected View ready() {
        handler.postDelayed(((Listener) listener)::onAdTimeOver, 5000);
        return adView();
    }
}
