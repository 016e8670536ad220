/*
 * Ad kinds used to choose what the channel loads or shows.
 */
package com.piao.renyong.logic;

public enum AdsType {
    Banner,
    Inter,
    Native,
    NativeExpress,
    RewardVideo
}
