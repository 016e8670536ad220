/*
 * Connects the shared game library to the vivo account, payment and ad SDKs; every piece of state
 * is static, so the instances created in initApp and initActivity share it. initApp registers this
 * class as ChristmasUtil.iApi and must run first, because realInit reads mApp. initActivity builds
 * the ad wrappers, only on vivo-brand devices, and the main-thread handler that drives the
 * repeating center-ad timer; postShowCenterAdsInterval needs that handler. The library then calls
 * the channelApi methods to load, show and check ads, and each returns early off vivo devices or
 * when noAds is set.
 */
package com.ixrilor.zzxdongji.vivo;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.ixrilor.zzxdongji.ChristmasConfig;
import com.ixrilor.zzxdongji.ChristmasUtil;
import com.ixrilor.zzxdongji.PrefUtil;
import com.ixrilor.zzxdongji.api.IChannelApi;
import com.ixrilor.zzxdongji.api.IHookApi;
import com.ixrilor.zzxdongji.nativeads.ChristmasNativeAds;
import com.piao.renyong.logic.AdsType;
import com.piao.renyong.util.AgeHint;
import com.piao.renyong.util.GUtils;
import com.vivo.income.VAHelper;
import com.vivo.income.ViewHolder;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.util.DevLog;

import java.util.List;

import vivo.VivoMainActivity;
import vivo.income.BannerListener;
import vivo.income.NativeExpressBanner;
import vivo.income.NativeExpressInter;
import vivo.income.VideoWrapper;
import vivo.util.VivoUnionHelper;

public class VivoApi implements IChannelApi, IHookApi {

    public static String cpId = "YOUR_VIVO_CP_ID";
    public static boolean native_banner = true;
	public static String appid = "YOUR_VIVO_APP_ID";
    public static String appkey = "YOUR_VIVO_APP_KEY";
    public static String app_ads_id = "YOUR_VIVO_ADS_APP_ID";
    public static String ads_native_post_id = "YOUR_NATIVE_POS_ID";
    public static String ads_video_post_id = "YOUR_VIDEO_POS_ID";
    public static String ads_banner_pos_id = "YOUR_BANNER_POS_ID";
    public static String ads_splash_pos_id = "YOUR_SPLASH_POS_ID";
    public static String ads_native_express_inter_pos_id = "YOUR_NATIVE_EXPRESS_INTER_POS_ID";
    public static String ads_native_express_banner_pos_id = "YOUR_NATIVE_EXPRESS_BANNER_POS_ID";
    
    static Application mApp;
    /**
     * When true, the load, show and availability methods all return early without touching any ad
     * object.
     */
    private static boolean noAds = false;
    private static ChristmasNativeAds mNativeAds;
    private static NativeExpressInter neInter;
    private static UnifiedVivoBannerAd mVivoBanner;
    public static NativeExpressBanner neBanner;
    private static VideoWrapper mVideoAd;
    private static Activity mActivity;
    public static ViewHolder viewHolder;
    /**
     * Combined with today's date by PrefUtil.keyOfToday, so the count read in showCenterAdsType is
     * a per-day value; this class only reads it.
     */
    private static final String inter_ads_day_limit = "inter_ads_day_limit";
    public static void initApp(Application app) {
        mApp = app;
        ChristmasUtil.iApi = new VivoApi();
        ChristmasConfig.KEZI_KEY = "YOUR_KEZI_KEY";
        ChristmasConfig.need_protocal = true;
        ChristmasConfig.switch_key = "YOUR_SWITCH_KEY";
        ChristmasConfig.mainActivityName = VivoMainActivity.class;
        ChristmasUtil.initLib(app, "Vivo", "2020");
    }
    
    @Override
    public void realInit() {
        // The ad manager is started only on vivo-brand devices, while the union SDK and the
        // missed-order handler below are set up on every device.
        if (VAHelper.isBrandVivo()) {
            VivoAdManager.getInstance().init(mApp, app_ads_id);
        }
        VivoUnionHelper.initSdk(mApp, appid, appkey, false);
        VivoUnionSDK.initSdk(mApp, appid, false);
        VivoUnionHelper.registerMissOrderEventHandler(mApp, new MissOrderEventHandler() {
                @Override
                public void process(List orderResultInfos) {
                    Log.i("VivoUnionHelper", "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
					VivoUnionHelper.reportOrderComplete(orderResultInfos);
                }
            });
    }

    public static boolean needReward;
    
    @Override
    public boolean hasReward() {
        return (true);
    }

    @Override
    public boolean canShowReward() {
        // The video wrapper exists only on vivo devices after initActivity, so this is false until
        // then.
        return (mVideoAd != null && mVideoAd.isAdReady());
    }
    
    public static void initActivity(Activity activity) {
        mActivity = activity;
        ChristmasUtil.onActivityCreate(activity, new VivoApi());
        // The handler must exist before postShowCenterAdsInterval runs on the next lines, since
        // that method posts to it.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only the interval message is handled; showCenterAdsInterval re-posts it, which
                // turns a single post into a repeating loop.
                if (msg.what == Code_Show_Center_Ads_Interval) {
                    showCenterAdsInterval();
                }
            }
        };
        if (VAHelper.isBrandVivo()) {
            viewHolder = new ViewHolder(activity, true);
            mNativeAds = new ChristmasNativeAds(activity, ads_native_post_id);
            mVideoAd = new VideoWrapper(activity, ads_video_post_id);
            neBanner = new NativeExpressBanner(mActivity, ads_native_express_banner_pos_id, true);
            neInter = new NativeExpressInter(mActivity, ads_native_express_inter_pos_id);
            postShowCenterAdsInterval();
        }
        // The age hint is given 5 s, the helper login 10 s, and the SDK login is posted 5 s later
        // on the main thread.
        AgeHint.showAgeHint(mActivity, 5 * 1000);
        VivoUnionHelper.login(mActivity, 10 * 1000);
        VivoUnionSDK.registerAccountCallback(activity, new VivoUnionHelper());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    VivoUnionSDK.login(mActivity);
                }
            }, 5 * 1000);
    }

    public static boolean onBackPressed(Activity activity) {
        return (false);
    }

    public static void onResume(Activity activity) {
        ChristmasUtil.onResume(activity);
    }

    public static void onPause(Activity activity) {
        ChristmasUtil.onPause(activity);
    }

    /**
     * Only the unified banner is destroyed here; the express banner is closed in
     * channelApiShowAds.
     */
    public static void onDestroy(Activity activity) {
        ChristmasUtil.onDestroy(activity);
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
        }
    }

    @Override
    public void cancelAuth() {}
    @Override
    public void hookApiInitAd(Activity activity) {}
    
    private static void realGameExit() {
        // The flag keeps repeated exit requests from stacking dialogs; cancel clears it, and
        // confirm finishes the activity and ends the process.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
			public void onExitCancel() {
				dialogShowing = false;
			}

			public void onExitConfirm() {
				dialogShowing = false;
                mActivity.finish();
                System.exit(0);
			  }
			  });
    }

    private static boolean dialogShowing = false;
    
    private static void sendKeyCodeBack() {
        // Instrumentation's synchronous key injection cannot be called from the main thread, so it
        // runs on a new thread, and any exception is discarded.
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                } catch (Exception e) {
                }
            }
        }.start();
    }
    
    // Shows the preferred center ad; falls back to whichever ad is ready when nothing was shown.
    private void showCenterAd() {
		int ctr = ChristmasUtil.getAdsCtr();
		// showStatus becomes 1 only when the preferred type was ready and shown. If the preferred
		// type is any other value, no case matches and the fallback below runs.
		int showStatus = 0;
		switch (GUtils.primaryCenterAdsType(ctr, true, false)) {
			case Native:
				if (mNativeAds != null && mNativeAds.isAdReady()) {
					mNativeAds.show();
					showStatus = 1;
				}
				break;
			case NativeExpress:
				if (neInter != null && neInter.isAdReady()) {
					neInter.showAd();
					showStatus = 1;
				}
				break;
		}
        if (showStatus != 0) {
            return;
        }
		// Fallback order is express interstitial first, then native. For example, if Native is
		// preferred but not ready while neInter is ready, neInter is shown here.
		if (neInter != null && neInter.isAdReady()) {
			neInter.showAd();
		} else if (mNativeAds != null && mNativeAds.isAdReady()) {
			mNativeAds.show();
		}
    }

    /**
     * Posting an interstitial and then re-arming the timer makes this repeat every centerAdsDelay
     * interval until forceNoAds becomes true.
     */
    public static void showCenterAdsInterval() {
        ChristmasUtil.postShowInter();
        postShowCenterAdsInterval();
    }
    /**
     * Message code that lets removeMessages target only this timer.
     */
    private static final int Code_Show_Center_Ads_Interval = 0x110;
    private static Handler mHandler;
    public static void postShowCenterAdsInterval() {
        if (ChristmasUtil.forceNoAds()) {
            return;
        }
        // Removing first keeps at most one pending timer, so a call such as the one made on native
        // ad close restarts the countdown instead of adding a second one.
        mHandler.removeMessages(Code_Show_Center_Ads_Interval);
        mHandler.sendEmptyMessageDelayed(Code_Show_Center_Ads_Interval, GUtils.centerAdsDelay(ChristmasUtil.getAdsCtr()));
    }
    
    enum ShowAdsType {
        SATNone,
        SATNative,
        SATInter
    }

    private static ShowAdsType showCenterAdsType() {
        double rate = Math.random();
        // Reads today's count, defaulting to 0 when nothing is stored yet.
        int daycount = PrefUtil.getValue(mActivity, PrefUtil.keyOfToday(inter_ads_day_limit), 0);
        // The last decimal digit of the counter picks the rule. A counter of 42 gives digit 2,
        // which means an interstitial with 10% chance while today's count is under 20. 23 gives
        // digit 3, an interstitial with 20% chance under 15. 14 gives digit 4, a native ad with
        // 20% chance under 15. Any other digit, including a negative remainder, gives SATNone.
        int ctrRate = ChristmasUtil.getAdsCtr() % 10;
        ShowAdsType showType = ShowAdsType.SATNone;
        switch (ctrRate) {
            case 0:
            case 1:
                break;
            case 2:
                if (rate < 0.1 && daycount < 20) {
                    showType = ShowAdsType.SATInter;
                }
                break;
            case 3:
                if (rate < 0.2 && daycount < 15) {
                    showType = ShowAdsType.SATInter;
                }
                break;
            case 4:
                if (rate < 0.2 && daycount < 15) {
                    showType = ShowAdsType.SATNative;
                }
                break;
            case 5:
                break;
            default:
                break;
        }
        return showType;
    }

    /**
     * showType holds a single value, so at most one branch fires, and each is still gated by
     * canShowAds for its type.
     */
    public static void showRateCenterAds() {
        ShowAdsType showType = showCenterAdsType();
        if (showType == ShowAdsType.SATInter) {
            if (ChristmasUtil.canShowAds(AdsType.Inter)) {
                ChristmasUtil.postShowInter();
            }
        }
        if (showType == ShowAdsType.SATNative) {
            if (ChristmasUtil.canShowAds(AdsType.Native)) {
                ChristmasUtil.postShowNative();
            }
        }
    }

    @Override
    public boolean channelApiShowReward() {
        return (false);
    }
    
    @Override
    public boolean channelApiCanShowReward() {
        // Starts the video when it is ready and returns whether playback was started.
        if (mVideoAd.isAdReady()) {
            mVideoAd.showAd(mActivity);
            return (true);
        }
        return (false);
    }
    
    @Override
    public void channelApiDoPay(String productId, int price) {
        // No purchase flow runs: depending on the rated type this posts message 3 or an
        // interstitial, then always reports success with 10.
        int showType = ChristmasUtil.rateShowAdType();
        if (showType == 2) {
            ChristmasUtil.postShowMessage(3);
        } else if (showType == 1) {
            ChristmasUtil.postShowInter();
        }
        ChristmasUtil.onPaySuccess(10);
    }
    
    @Override
    public void channelApiHandleOrderDrop() {
    }
    
    @Override
    public void channelApiLoadAds(AdsType adsType) {
        if (!VAHelper.isBrandVivo()) {
            return;
        }
        if (noAds) {
            return;
        }
        switch (adsType) {
            // Inter and Native share the same two ad objects, and only the ones not already ready
            // are reloaded; the reward video is reloaded unconditionally.
            case Inter:
            case Native:
                if (neInter != null && !neInter.isAdReady()) {
                    neInter.loadAd();
                }
                if (mNativeAds != null && !mNativeAds.isAdReady()) {
                    mNativeAds.loadAd();
                }
                break;
            case RewardVideo:
                mVideoAd.loadAd(); 
                break;
        }
    }
    
    @Override
    public void channelApiShowAds(AdsType adsType) {
        if (!VAHelper.isBrandVivo()) {
            return;
        }
        if (noAds) {
            return;
        }
		DevLog.e("channelApiShowAds " + adsType);
		switch (adsType) {
            case Inter:
            case Native:
				showCenterAd();
				break;
            case Banner:
                // The old express banner is closed and any unified banner destroyed before a new
                // one is made, so only one banner is active at a time. native_banner chooses the
                // kind, and both refresh every 15 s.
                neBanner.close();
                if (mVivoBanner != null) {
                    mVivoBanner.destroy();
                }
                if (native_banner) {
                    neBanner.initBanner(1, ads_native_express_banner_pos_id);
                    neBanner.setInterval(15000);
                    neBanner.showNeBanner();
                } else {
                    AdParams.Builder builder = new AdParams.Builder(ads_banner_pos_id);
                    builder.setRefreshIntervalSeconds(15);
                    mVivoBanner = new UnifiedVivoBannerAd(mActivity, builder.build(), new BannerListener());
                    mVivoBanner.loadAd();
                }
                break;
            case RewardVideo:
				DevLog.e("channelApiShowAds " + adsType);
                mVideoAd.showAd(mActivity);
                break;
            default:
                break;
        }
    }
    
    @Override
    public boolean channelApiCanShowAds(AdsType adsType) {
        if (!VAHelper.isBrandVivo()) {
            return (false);
        }
        if (noAds) {
            return (false);
        }
        boolean canShow = false;
        switch (adsType) {
            case Inter:
            case Native:
                // True when either the express interstitial or the native ad is ready, matching
                // the fallback order in showCenterAd.
                boolean hasInter = neInter != null && neInter.isAdReady();
                if (mNativeAds != null) {
                    canShow = hasInter || mNativeAds.isAdReady();
                } else {
                    canShow = hasInter;
                }
                break;
            case RewardVideo:
                canShow = mVideoAd.isAdReady();
                break;
            case Banner:
                // Banners count as showable on any vivo device, since channelApiShowAds creates
                // them on demand.
                canShow = true;
                break;
            default:
                canShow = false;
                break;
        }
        return (canShow);
    }

    @Override
    public void channelApiOnGameExit() {
        realGameExit();
    }

    @Override
    public void channelApiPostShowInterAdsInterval() {
        // Restarts the center-ad countdown from now.
        postShowCenterAdsInterval();
    }

    @Override
    public void channelApiLogin() {
        Log.e("login", "channelApiLogin");
    }

    @Override
    public int sdkApiInitSwitch() {
        // Both SDK switch methods delegate to the native-backed class a.
        return (a.initA());
    }

    @Override
    public int sdkApiGetCode() {
        return (a.getCode());
    }
    
    @Override
    public void triggerBanner(boolean isShow) {
        if (!VAHelper.isBrandVivo()) {
            return;
        }
        // Toggles the view holder and the express banner together.
        viewHolder.triggerView(isShow);
        neBanner.triggerView(isShow);
    }
}
