// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

public abstract class StubAd<V> {
    public interface Listener<V> {
        void onAdReady(V ad);
        default void onAdFailed(VivoAdError error) {}
        default void onAdShow() {}
        default void onAdClick() {}
        void onAdClose();
    }

    protected final Activity activity;
    protected final AdParams params;
    protected final Listener<V> listener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    protected StubAd(Activity activity, AdParams params, Listener<V> listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Builds the ad locally on the main thread and makes no network request, unlike vivo's SDK,
     * which fetches ads from its server; it fails only on a missing app id or position id.
     */
    public void loadAd() {
        handler.post(() -> {
            if (!VivoAdManager.getInstance().isInitialised() || params.positionId.isEmpty()) {
                listener.onAdFailed(new VivoAdError(402, "no app id or position id"));
            } else {
                listener.onAdReady(ready());
            }
        });
    }

    @SuppressWarnings("unchecked")
    protected V ready() {
        return (V) this;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    // Its attachment to a window is the show.
    public void registerView(View view) {
        view.setOnClickListener(v -> listener.onAdClick());
        view.post(listener::onAdShow);
    }

    protected View adView() {
        LinearLayout view = new LinearLayout(activity);
        TextView content = new TextView(activity);
        content.setText("广告 " + (params.title != null ? params.title + " " + params.desc : params.positionId));
        registerView(content);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> close());
        view.addView(content);
        view.addView(close);
        return view;
    }

    protected void showDialog() {
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(adView());
        dialog.show();
    }

    protected void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
        destroy();
        listener.onAdClose();
    }
}
