/*
 * Unity player activity that passes each lifecycle event to VivoApi after the superclass has
 * handled it. It also stores where touches are released in ChristmasUtil and lets VivoApi handle
 * Back first.
 */
package vivo;

import android.os.Bundle;
import android.view.MotionEvent;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.ixrilor.zzxdongji.vivo.VivoApi;
import com.unity3d.player.UnityPlayerNativeActivity;

public class VivoMainActivity extends UnityPlayerNativeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoApi.initActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
          VivoApi.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
          VivoApi.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VivoApi.onDestroy(this);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP updates mX and mY, so they hold the last release point in raw screen
        // coordinates. Every event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            ChristmasUtil.mX = (int) ev.getRawX();
            ChristmasUtil.mY = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onBackPressed() {
        // A false result means VivoApi did not consume Back, so ChristmasUtil.backPressed runs.
        // super.onBackPressed is never called.
        if (!VivoApi.onBackPressed(this)){
            ChristmasUtil.backPressed();
        }
    }
}
