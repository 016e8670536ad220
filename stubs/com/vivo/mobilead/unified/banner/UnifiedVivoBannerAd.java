// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoBannerAd extends StubAd<View> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected View ready() {
        if (params.refreshSeconds > 0) {
            handler.postDelayed(this::loadAd, params.refreshSeconds * 1000L);
        }
        return adView();
    }
}
