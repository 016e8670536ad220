/*
 * Native express interstitial that logs its events through LogUtil and hides the banner while it
 * is shown. It queues the next interstitial after each close and after each failed load.
 */
package vivo.income;

import android.app.Activity;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.piao.renyong.logic.AdsType;
import com.piao.renyong.util.LogUtil;
import com.vivo.income.AbsNativeExpressInter;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeExpressInter extends AbsNativeExpressInter {
    public NativeExpressInter(Activity context, String posId) {
        super(context, posId);
    }

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        // The base onAdReady runs first so its handling of the loaded view is kept, and a log line
        // is added after it.
        super.onAdReady(vivoNativeExpressView);
        LogUtil.sendLog("原生模板","加载成功");
    }

    @Override
    protected void afterClosed() {
        LogUtil.sendLog("原生模板","关闭");
        ChristmasUtil.postLoadAds(AdsType.Inter, 500);
        // Paired with triggerBanner(false) in onShow, so the banner is hidden while this ad is on
        // screen and shown again after it closes.
        ChristmasUtil.triggerBanner(true);
    }

    @Override
    protected void onLoadFailed(String reason) {
        LogUtil.sendLog("原生模板","加载失败 " + reason);
        // After a failure the reload is delayed by 10000, compared with 500 after a close.
        ChristmasUtil.postLoadAds(AdsType.Inter, 10000);
    }

    @Override
    protected void onShow() {
        LogUtil.sendLog("原生模板","展示成功");
        ChristmasUtil.triggerBanner(false);
    }
}
