/*
 * Static bridge between the game and the channel held in iApi. initLib derives the agreement key,
 * creates a main-thread handler and reads the ad switch. It then calls realInit only for a user
 * who has agreed; otherwise agree does it later. Show and load requests travel as handler
 * messages: loads always reach the channel, while shows are dropped when paused or switched off.
 * Reward and pay results go to Unity, and each reward outcome queues a new reward load.
 */
package com.ixrilor.zzxdongji;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ixrilor.zzxdongji.api.IChannelApi;
import com.ixrilor.zzxdongji.api.IHookApi;
import com.piao.renyong.logic.AdsType;
import com.unity3d.player.UnityPlayer;

public class ChristmasUtil {
    /**
     * Every channel call goes through this field, so it must be set before the first of them.
     */
    public static IChannelApi iApi;
    public static int mX;
    public static int mY;
    static String agreementKey;
    /**
     * Null until initLib reads it from the channel; zero turns all ad display off.
     */
    static Integer switchState;
    static boolean paused;
    private static Handler mHandler;
    /**
     * Indexed by message what minus one: 1 Inter, 2 Banner, 3 RewardVideo, 4 Native.
     */
    private static final AdsType[] showTypes = {AdsType.Inter, AdsType.Banner, AdsType.RewardVideo, AdsType.Native};
    /**
     * 16 lies outside the show codes 1 to 4, so the handler can tell load messages apart.
     */
    private static final int Code_Load_Ads = 0x10;

    public static void initLib(Application app, String channel, String version) {
        Log.i("ChristmasUtil", "initLib " + channel + " " + version);
        // Each version gets its own key, so an agreement stored under an older version is not
        // found.
        agreementKey = "agreement_" + version;
        // A show message that arrives while paused or switched off is dropped, not kept until
        // resume.
        mHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == Code_Load_Ads) {
                iApi.channelApiLoadAds((AdsType) msg.obj);
            } else if (!forceNoAds() && !paused) {
                iApi.channelApiShowAds(showTypes[msg.what - 1]);
            }
            return true;
        });
        // Read only once per process; later initLib calls keep the first value.
        if (switchState == null) {
            switchState = iApi.sdkApiInitSwitch();
        }
        if (isAgreed(app)) {
            iApi.realInit();
        }
    }

    public static boolean isAgreed(Context context) {
        // With need_protocal false every user counts as agreed; otherwise the stored flag decides,
        // and it is false when absent.
        return !ChristmasConfig.need_protocal || PrefUtil.getValue(context, agreementKey, false);
    }

    public static void agree(Context context) {
        PrefUtil.setValue(context, agreementKey, true);
        iApi.realInit();
    }

    public static void onActivityCreate(Activity activity, IHookApi hookApi) {
        hookApi.hookApiInitAd(activity);
        postLoadAds(AdsType.Inter, 0);
        postLoadAds(AdsType.RewardVideo, 0);
        postShowBanner();
    }

    public static void onPause(Activity activity) {
        paused = true;
    }

    public static void onResume(Activity activity) {
        paused = false;
    }

    public static void onDestroy(Activity activity) {
        // Clears every pending message on the shared handler, delayed loads and banner shows
        // included, so none of them runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    public static int getAdsCtr() {
        return iApi.sdkApiGetCode();
    }

    public static boolean forceNoAds() {
        return switchState == 0;
    }

    public static boolean canShowAds(AdsType type) {
        return !forceNoAds() && iApi.channelApiCanShowAds(type);
    }

    public static int rateShowAdType() {
        // 0 when the counter is 0; otherwise 1 or 2, each with probability one half.
        return getAdsCtr() == 0 ? 0 : (Math.random() < 0.5 ? 1 : 2);
    }

    public static void postShowMessage(int what) {
        // what must be 1 to 4 for a show; for example 3 selects showTypes[2], RewardVideo.
        mHandler.sendEmptyMessage(what);
    }

    public static void postShowInter() {
        postShowMessage(1);
    }

    public static void postShowBanner() {
        postShowMessage(2);
    }

    public static void postShowNative() {
        postShowMessage(4);
    }

    public static void postShowBannerWithTimeMillis(long ms) {
        mHandler.sendEmptyMessageDelayed(2, ms);
    }

    public static void postLoadAds(AdsType type, long delayMs) {
        mHandler.sendMessageDelayed(Message.obtain(mHandler, Code_Load_Ads, type), delayMs);
    }

    public static void triggerBanner(boolean isShow) {
        iApi.triggerBanner(isShow);
    }

    public static void backPressed() {
        iApi.channelApiOnGameExit();
    }

    public static void onPaySuccess(int count) {
        UnityPlayer.UnitySendMessage("ChristmasUtil", "onPaySuccess", "" + count);
    }

    public static void onRewardAdsSuccess() {
        UnityPlayer.UnitySendMessage("ChristmasUtil", "onRewardAdsSuccess", "");
        // Queues the next reward video load 500 ms later, whether or not the reward was earned.
        postLoadAds(AdsType.RewardVideo, 500);
    }

    public static void onRewardAdsFailed() {
        UnityPlayer.UnitySendMessage("ChristmasUtil", "onRewardAdsFailed", "");
        postLoadAds(AdsType.RewardVideo, 500);
    }

    public static boolean canShowSplash(Context context) {
        return isAgreed(context) && !forceNoAds();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
