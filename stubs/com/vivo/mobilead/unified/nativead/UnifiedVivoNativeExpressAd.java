// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoNativeExpressAd extends StubAd<VivoNativeExpressView> {
    public interface Listener extends StubAd.Listener<VivoNativeExpressView> {
    }

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, Listener listener) {
        super(activity, params, listener);
    }

    @Override
    protected VivoNativeExpressView ready() {
        VivoNativeExpressView view = new VivoNativeExpressView(activity);
        view.addView(adView());
        return view;
    }
}
