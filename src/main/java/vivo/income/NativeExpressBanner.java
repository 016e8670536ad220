/*
 * Native express banner that schedules another banner once it is closed. It waits 30000 ms when
 * getAdsCtr() is nonzero and 60000 ms when it is zero. Load failures are only logged.
 */
package vivo.income;

import android.app.Activity;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.piao.renyong.util.LogUtil;
import com.vivo.income.AbsNativeExpressBanner;

public class NativeExpressBanner extends AbsNativeExpressBanner {
    int failed_counter = 0;

    public NativeExpressBanner(Activity context, String posId, boolean logSubmit) {
        super(context, logSubmit, 1, posId);
    }

    @Override
    protected void afterClosed() {
        ChristmasUtil.postShowBannerWithTimeMillis(ChristmasUtil.getAdsCtr() != 0 ? 30000 : 60000);
    }


    @Override
    protected void onLoadFailed() {
        LogUtil.sendLog("原生横幅", "加载失败 ");
    }
}
