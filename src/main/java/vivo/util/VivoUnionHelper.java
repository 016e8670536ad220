/*
 * Thin layer over VivoUnionSDK for start-up, missed-order handling, delayed login and account
 * callbacks. The callbacks set the static loggedIn flag, which a delayed login reads when it runs.
 */
package vivo.util;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionHelper implements VivoAccountCallback {
    /**
     * Static, so the callbacks of every instance share it with login.
     */
    static boolean loggedIn = false;

    public static void initSdk(Application app, String appId, String appKey, boolean debug) {
        VivoUnionSDK.initSdk(app, appId, debug);
    }

    public static void registerMissOrderEventHandler(Application app, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(app, handler);
    }

    /**
     * Elements must be OrderResultInfo; any other element throws ClassCastException before
     * anything is reported.
     */
    public static void reportOrderComplete(List orderResultInfos) {
        List<String> transNos = new ArrayList<>();
        for (Object info : orderResultInfos) {
            transNos.add(((OrderResultInfo) info).getTransNo());
        }
        VivoUnionSDK.reportOrderComplete(transNos);
    }

    public static void login(Activity activity, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Checked when the delay ends, not when login is called, so a login completed in the
            // meantime is not repeated.
            if (!loggedIn) {
                VivoUnionSDK.login(activity);
            }
        }, delayMs);
    }

    @Override
    public void onVivoAccountLogin(String userName, String openId, String authToken) {
        Log.i("VivoUnionHelper", "onVivoAccountLogin " + userName);
        loggedIn = true;
    }

    @Override
    public void onVivoAccountLogout(int code) {
        loggedIn = false;
    }

    /**
     * Cancelling leaves loggedIn as it was.
     */
    @Override
    public void onVivoAccountLoginCancel() {
    }
}
