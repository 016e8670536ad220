/*
 * Lays a wrap-sized text hint over the activity's content and removes it from its parent after ms
 * milliseconds, through the hint view's own postDelayed.
 */
package com.piao.renyong.util;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

public class AgeHint {
    public static void showAgeHint(Activity activity, long ms) {
        TextView hint = new TextView(activity);
        hint.setText("适龄提示：本游戏适合8周岁以上用户");
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.addContentView(hint, new ViewGroup.LayoutParams(wrap, wrap));
        Log.i("AgeHint", "shown for " + ms + " ms");
        hint.postDelayed(() -> ((ViewGroup) hint.getParent()).removeView(hint), ms);
    }
}
