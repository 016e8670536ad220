// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoRewardVideoAd extends StubAd<UnifiedVivoRewardVideoAd> {
    public interface Listener extends StubAd.Listener<UnifiedVivoRewardVideoAd> {
        void onRewardVerify();
    }

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, Listener listener) {
        super(activity, params, listener);
    }

    /**
     * A dialog, not a video; rewards and closes after five seconds.
     */
    public void showAd(Activity activity) {
        showDialog();
        handler.postDelayed(() -> {
            ((Listener) listener).onRewardVerify();
            close();
        }, 5000);
    }
}
