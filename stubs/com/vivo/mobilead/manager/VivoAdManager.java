// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private String appId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application app, String appId) {
        this.appId = appId;
    }

    public boolean isInitialised() {
        return appId != null && !appId.isEmpty();
    }
}
