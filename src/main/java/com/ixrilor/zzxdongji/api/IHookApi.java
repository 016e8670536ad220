/*
 * Callbacks that onActivityCreate uses to start ad setup for an activity.
 */
package com.ixrilor.zzxdongji.api;

import android.app.Activity;

public interface IHookApi {
    void cancelAuth();
    void hookApiInitAd(Activity activity);
}
