/*
 * Contract a store channel fulfils for ChristmasUtil: deferred SDK start through realInit,
 * loading, checking and showing ads by AdsType, reward and payment flows, login and exit, the ad
 * switch and the ad counter.
 */
package com.ixrilor.zzxdongji.api;

import com.piao.renyong.logic.AdsType;

public interface IChannelApi {
    void realInit();
    boolean hasReward();
    boolean canShowReward();
    boolean channelApiShowReward();
    boolean channelApiCanShowReward();
    void channelApiDoPay(String productId, int price);
    void channelApiHandleOrderDrop();
    void channelApiLoadAds(AdsType adsType);
    void channelApiShowAds(AdsType adsType);
    boolean channelApiCanShowAds(AdsType adsType);
    void channelApiOnGameExit();
    void channelApiPostShowInterAdsInterval();
    void channelApiLogin();
    int sdkApiInitSwitch();
    int sdkApiGetCode();
    void triggerBanner(boolean isShow);
}
