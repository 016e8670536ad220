/*
 * Holds one full-width, wrap-height FrameLayout added over an activity's content at the top or
 * bottom. showView swaps its single child, and triggerView hides or shows the container without
 * removing the view.
 */
package com.vivo.income;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewHolder {
    protected final FrameLayout container;

    public ViewHolder(Activity activity, boolean bottom) {
        container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, bottom ? Gravity.BOTTOM : Gravity.TOP));
    }

    public void showView(View view) {
        container.removeAllViews();
        container.addView(view);
    }

    public void triggerView(boolean isShow) {
        // GONE also gives up the container's layout space.
        container.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
