/*
 * Shows a splash ad on vivo devices when ChristmasUtil allows it, giving the base class its ad
 * parameters, then opens HealthGameAnnouncementActivity and closes itself.
 */
package vivo;

import android.content.Intent;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.ixrilor.zzxdongji.vivo.VivoApi;
import com.vivo.income.AbsUnifiedSplashActivity;
import com.vivo.income.VAHelper;

import gamelib.activity.HealthGameAnnouncementActivity;

public class SplashActivity extends AbsUnifiedSplashActivity {

    @Override
    protected boolean skipSplash() {
        // The splash is skipped if either check fails: the brand is not vivo, or canShowSplash
        // returns false.
        return !VAHelper.isBrandVivo() || !ChristmasUtil.canShowSplash(this);
    }

    @Override
    protected void initAdParams() {
        splash_pos_id = VivoApi.ads_splash_pos_id;
        title = ChristmasUtil.getAppName(this);
        desc = "居家旅行解压放松必备";
        orientation = 2;
    }

    @Override
    protected void goToMainActivity() {
        Intent intent = new Intent(this, HealthGameAnnouncementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        startActivity(intent);
        // Finishing takes the splash off the back stack, so Back does not return to it.
        finish();
    }
}
