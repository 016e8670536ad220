/*
 * Shows a fixed notice for 2000 ms. It then moves on at once if the user has already agreed, or
 * asks in a non-cancelable dialog. Agreeing stores the choice and starts the SDK through
 * ChristmasUtil.agree before opening ChristmasConfig.mainActivityName. Refusing finishes the
 * activity without opening anything.
 */
package gamelib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixrilor.zzxdongji.ChristmasConfig;
import com.ixrilor.zzxdongji.ChristmasUtil;

public class HealthGameAnnouncementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText("健康游戏忠告\n抵制不良游戏，拒绝盗版游戏。\n注意自我保护，谨防受骗上当。\n适度游戏益脑，沉迷游戏伤身。\n合理安排时间，享受健康生活。");
        setContentView(notice);
        notice.postDelayed(this::askAgreement, 2000);
    }

    private void askAgreement() {
        if (ChristmasUtil.isAgreed(this)) {
            goOn();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    ChristmasUtil.agree(this);
                    goOn();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    private void goOn() {
        // mainActivityName must be set before this runs, since the intent targets that class.
        startActivity(new Intent(this, ChristmasConfig.mainActivityName));
        finish();
    }
}
