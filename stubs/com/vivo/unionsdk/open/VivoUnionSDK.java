// Plain stand-in for vivo's account, exit and order SDK.
// Billing is unpaid: no order exists unless a test adds one to paidOrders.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionSDK {
    public static final List<OrderResultInfo> paidOrders = new ArrayList<>();
    private static String appId;
    private static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderEventHandler;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    public static void login(Activity activity) {
        if (appId == null || accountCallback == null) {
            return;
        }
        // Login succeeds at once as a fixed guest, with no account screen like the one vivo's SDK
        // shows.
        accountCallback.onVivoAccountLogin("guest", appId + "_guest", "" + System.nanoTime());
        if (missOrderEventHandler != null && !paidOrders.isEmpty()) {
            missOrderEventHandler.process(new ArrayList<>(paidOrders));
        }
    }

    public static void reportOrderComplete(List<String> transNos) {
        paidOrders.removeIf(order -> transNos.contains(order.getTransNo()));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
