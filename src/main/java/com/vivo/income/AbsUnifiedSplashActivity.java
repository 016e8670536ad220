/*
 * Splash screen activity. Unless skipSplash says to skip, it asks the subclass to fill the ad
 * fields and loads a vivo splash ad. The ad view becomes the content when ready, and failure,
 * close or the time running out each lead to goToMainActivity.
 */
package com.vivo.income;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

public abstract class AbsUnifiedSplashActivity extends Activity implements UnifiedVivoSplashAd.Listener {
    protected String splash_pos_id;
    protected String title;
    protected String desc;
    protected int orientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When skipping, initAdParams is never called and no ad is requested.
        if (skipSplash()) {
            goToMainActivity();
            return;
        }
        // Must run before the builder below, which reads splash_pos_id, title, desc and
        // orientation.
        initAdParams();
        new UnifiedVivoSplashAd(this, new AdParams.Builder(splash_pos_id).setAppTitle(title).setAppDesc(desc)
                .setSplashOrientation(orientation).build(), this).loadAd();
    }

    protected abstract boolean skipSplash();
    protected abstract void initAdParams();
    protected abstract void goToMainActivity();

    @Override
    public void onAdReady(View view) {
        setContentView(view);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        goToMainActivity();
    }

    @Override
    public void onAdClose() {
        goToMainActivity();
    }

    @Override
    public void onAdTimeOver() {
        goToMainActivity();
    }
}
