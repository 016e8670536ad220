/*
 * Native express ad shown as an interstitial. loadAd requests it, and showAd puts the ready view
 * into a dialog and clears it, so each load shows once. Only an ad close from the SDK dismisses
 * the dialog and calls afterClosed.
 */
package com.vivo.income;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public abstract class AbsNativeExpressInter extends AbsAd<VivoNativeExpressView> implements UnifiedVivoNativeExpressAd.Listener {
    private Dialog dialog;

    public AbsNativeExpressInter(Activity activity, String posId) {
        super(activity, posId, false);
    }

    public void loadAd() {
        new UnifiedVivoNativeExpressAd(activity, params, this).loadAd();
    }

    public void showAd() {
        if (readyAd == null) {
            return;
        }
        dialog = new Dialog(activity);
        // Not cancelable, so the back key cannot dismiss the dialog without the ad's own close.
        dialog.setCancelable(false);
        dialog.setContentView(readyAd);
        readyAd = null;
        dialog.show();
        // onShow runs right after the dialog appears, not from the SDK's onAdShow.
        onShow();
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
