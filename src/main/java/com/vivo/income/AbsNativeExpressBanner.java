/*
 * Self-refreshing native express banner in a full-width container added over the activity.
 * showNeBanner requests a new ad and, when an interval is set, schedules itself again, so each
 * period a fresh view replaces the old one through showView. close cancels the pending refresh and
 * empties the container. An ad close from the SDK does the same and then calls afterClosed, while
 * load failures go to onLoadFailed.
 */
package com.vivo.income;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.piao.renyong.util.LogUtil;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public abstract class AbsNativeExpressBanner extends ViewHolder implements UnifiedVivoNativeExpressAd.Listener {
    private final Activity activity;
    private final boolean logSubmit;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks in close can find the queued refresh.
     */
    private final Runnable reload = this::showNeBanner;
    private String posId;
    /**
     * Zero by default, which makes showNeBanner a single load with no refresh.
     */
    private long interval;

    public AbsNativeExpressBanner(Activity activity, boolean logSubmit, int position, String posId) {
        super(activity, true);
        this.activity = activity;
        this.logSubmit = logSubmit;
        initBanner(position, posId);
    }

    /**
     * Replaces the bottom gravity set by the ViewHolder constructor: position 1 means bottom, any
     * other value top.
     */
    public void initBanner(int position, String posId) {
        this.posId = posId;
        ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity = position == 1 ? Gravity.BOTTOM : Gravity.TOP;
    }

    public void setInterval(long ms) {
        interval = ms;
    }

    public void showNeBanner() {
        new UnifiedVivoNativeExpressAd(activity, new AdParams.Builder(posId).build(), this).loadAd();
        // The next refresh is queued right after the request, so the period counts from the
        // request, not from when the ad appears.
        if (interval > 0) {
            handler.postDelayed(reload, interval);
        }
    }

    public void close() {
        handler.removeCallbacks(reload);
        container.removeAllViews();
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        log("load");
        showView(view);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        log("failure " + error);
        onLoadFailed();
    }

    @Override
    public void onAdShow() {
        log("show");
    }

    @Override
    public void onAdClick() {
        log("click");
    }

    @Override
    public void onAdClose() {
        log("close");
        close();
        afterClosed();
    }

    private void log(String event) {
        if (logSubmit) {
            LogUtil.sendLog(getClass().getSimpleName(), event);
        }
    }

    protected abstract void afterClosed();
    protected abstract void onLoadFailed();
}
