/*
 * Rewarded video wrapper over AbsVideo that logs each outcome and reports it to ChristmasUtil. A
 * reward calls onRewardAdsSuccess and a failure calls onRewardAdsFailed.
 */
package vivo.income;

import android.app.Activity;
import android.util.Log;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.vivo.income.AbsVideo;

public class VideoWrapper extends AbsVideo {
    private static final String Tag = "vivo_ads_video";
    public VideoWrapper(Activity context, String posId) {
        super(context, posId);

    }

    @Override
    public void onRewardSuccess() {
        Log.e(Tag, "onRewardSuccess");
        ChristmasUtil.onRewardAdsSuccess();
    }

    @Override
    public void onRewardFailed(int code, String msg) {
        Log.e(Tag, "onRewardFailed " + code + msg);
        ChristmasUtil.onRewardAdsFailed();
    }
}
