package com.vivo.income;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public abstract class AbsNativeExpressInter implements UnifiedVivoNativeExpressAd.Listener {
    private final Activity activity;
    private final String posId;
    private VivoNativeExpressView readyView;
    private Dialog dialog;

    public AbsNativeExpressInter(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAd() {
        new UnifiedVivoNativeExpressAd(activity, new AdParams.Builder(posId).build(), this).loadAd();
    }

    public boolean isAdReady() {
        return readyView != null;
    }

    public void showAd() {
        if (readyView == null) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(readyView);
        readyView = null;
        dialog.show();
        onShow();
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        readyView = view;
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        onLoadFailed("" + error);
    }

    @Override
    public void onAdClose() {
        dialog.dismiss();
        afterClosed();
    }

    protected abstract void afterClosed();
    protected abstract void onLoadFailed(String reason);
    protected abstract void onShow();
}
