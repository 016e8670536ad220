/*
 * Interstitial wrapper over AbsInter. It logs show and load-failure events, and after each close
 * it schedules the next interstitial load and the next centre-ad interval.
 */
package vivo.income;

import android.app.Activity;
import android.util.Log;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.ixrilor.zzxdongji.vivo.VivoApi;
import com.piao.renyong.logic.AdsType;
import com.vivo.income.AbsInter;

public class InterWrapper extends AbsInter {
    private static final String Tag = "vivo_ads_inter";
    String mPosId;
    boolean isReady = false;
    Activity mActivity;
    public InterWrapper(Activity context, String posId) {
        super(context, posId, false);
        mActivity = context;
        mPosId = posId;
    }
    @Override
    public void afterAdShow() {
        Log.e(Tag, "onAdShow");
    }

    @Override
    public void afterAdClosed() {
        Log.e(Tag, "onAdClosed");
        // Queues the next interstitial with a delay of 500 so one can be ready for the next
        // request.
        ChristmasUtil.postLoadAds(AdsType.Inter, 500);
        VivoApi.postShowCenterAdsInterval();
    }



    @Override
    public void afterAdLoadFailed(String reason) {
        // A load failure is only logged and no retry is scheduled here.
        Log.e(Tag,"afterAdLoadFailed: ");
    }
}
