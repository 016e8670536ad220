// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoNativeAd extends StubAd<UnifiedVivoNativeAd> {
    public interface Listener extends StubAd.Listener<UnifiedVivoNativeAd> {
    }

    public UnifiedVivoNativeAd(Activity activity, AdParams params, Listener listener) {
        super(activity, params, listener);
    }

    /**
     * Fixed texts here, not a served ad's.
     */
    public String getTitle() {
        return "广告位 " + params.positionId;
    }

    public String getDesc() {
        return "点击了解详情";
    }
}
