/*
 * Steps through 70 seconds of main-looper time, one second per pass. Each pass builds the activity
 * named by the pending intent, advances the looper, and accepts a showing dialog whose positive
 * button reads 同意. The next started activity then becomes the following pass's intent.
 */
package vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The README's start, not a test: the host and a new user who agrees, for 70 s of app time.
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() throws Exception {
        ShadowBuild.setBrand("vivo");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ixrilor.zzxdongji", "vivo.SplashActivity");
        for (int second = 0; second < 70; second++) {
            // A pass with no newly started activity only advances time.
            if (intent != null) {
                // The class is loaded by the name in the intent, so any started activity can be
                // driven the same way.
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing() && dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().equals("同意")) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }
}
