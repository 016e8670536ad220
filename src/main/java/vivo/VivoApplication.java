/*
 * Passes the application to VivoApi.initApp once it is created.
 */
package vivo;

import android.app.Application;

import com.ixrilor.zzxdongji.vivo.VivoApi;

public class VivoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoApi.initApp(this);
    }
}
