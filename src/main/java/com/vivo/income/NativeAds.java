/*
 * Native ad shown in an alert dialog. The ready ad's title and description fill a text view that
 * is registered with the ad, and the ad is then cleared, so each load shows once. Any dismissal of
 * the dialog calls onAdClose, which reaches afterAdClosed.
 */
package com.vivo.income;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeAd;

public abstract class NativeAds extends AbsAd<UnifiedVivoNativeAd> implements UnifiedVivoNativeAd.Listener {
    public NativeAds(Activity activity, String posId, boolean logSubmit) {
        super(activity, posId, logSubmit);
    }

    public void loadAd() {
        new UnifiedVivoNativeAd(activity, params, this).loadAd();
    }

    public void show() {
        if (readyAd == null) {
            return;
        }
        TextView content = new TextView(activity);
        content.setText(readyAd.getTitle() + "\n" + readyAd.getDesc());
        readyAd.registerView(content);
        readyAd = null;
        // At counter 0, back and outside touches also dismiss the dialog; otherwise only the 关闭
        // button does.
        boolean cancelable = getAdsCtr() == 0;
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("广告").setView(content)
                .setNegativeButton("关闭", null).setCancelable(cancelable).setOnDismissListener(d -> onAdClose()).show();
        dialog.setCanceledOnTouchOutside(cancelable);
        // The window size is set after show: MATCH_PARENT in both directions when sameSize returns
        // true, else WRAP_CONTENT.
        int size = sameSize() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(size, size);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        log("failure " + error);
        afterAdLoadFailed();
    }

    public abstract boolean sameSize();
    public abstract void afterAdShow();
    public abstract void afterAdClosed();
    public abstract void afterAdLoadFailed();
    public abstract int getAdsCtr();
}
