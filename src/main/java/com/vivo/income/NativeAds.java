package com.vivo.income;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeAd;

public abstract class NativeAds implements UnifiedVivoNativeAd.Listener {
    private final Activity activity;
    private final String posId;
    private UnifiedVivoNativeAd readyAd;

    public NativeAds(Activity activity, String posId, boolean logSubmit) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAd() {
        new UnifiedVivoNativeAd(activity, new AdParams.Builder(posId).build(), this).loadAd();
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public void show() {
        if (readyAd == null) {
            return;
        }
        TextView content = new TextView(activity);
        content.setText(readyAd.getTitle() + "\n" + readyAd.getDesc());
        readyAd.registerView(content);
        readyAd = null;
        boolean cancelable = getAdsCtr() == 0;
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("广告").setView(content)
                .setNegativeButton("关闭", null).setCancelable(cancelable).setOnDismissListener(d -> onAdClose()).show();
        dialog.setCanceledOnTouchOutside(cancelable);
        int size = sameSize() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(size, size);
    }

    @Override
    public void onAdReady(UnifiedVivoNativeAd ad) {
        readyAd = ad;
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        afterAdLoadFailed();
    }

    @Override
    public void onAdShow() {
        afterAdShow();
    }

    @Override
    public void onAdClose() {
        afterAdClosed();
    }

    public abstract boolean sameSize();
    public abstract void afterAdShow();
    public abstract void afterAdClosed();
    public abstract void afterAdLoadFailed();
    public abstract int getAdsCtr();
}
