/*
 * Robolectric tests run on the main looper's virtual clock. Helpers start the main activity as a
 * vivo device at a chosen level, advance time, and look up views, dialogs, log lines and started
 * activities. Each test then uses them to check agreement, ad switching, center ads, banners,
 * rewards, payment, exit and the interstitial wrapper.
 */
package com.ixrilor.zzxdongji;

import static com.ixrilor.zzxdongji.ChristmasUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.*;
import com.ixrilor.zzxdongji.vivo.*;
import com.piao.renyong.logic.AdsType;
import com.piao.renyong.util.GUtils;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.*;
import gamelib.activity.HealthGameAnnouncementActivity;
import java.net.*;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import vivo.*;
import vivo.income.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    static final String BANNER = "YOUR_NATIVE_EXPRESS_BANNER_POS_ID";
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<VivoMainActivity> game;

    // The game's window on a vivo device whose user has agreed, at the given ad level.
    View start(int level) {
        ShadowBuild.setBrand("vivo");
        ReflectionHelpers.setStaticField(a.class, "code", level);
        // ChristmasUtil.agree stores the agreement and calls realInit before the activity is
        // built.
        agree(app);
        game = Robolectric.buildActivity(VivoMainActivity.class).setup();
        idle(1000);
        return game.get().getWindow().getDecorView();
    }

    static void idle(long ms) {
        // Runs every main-looper task due within ms of virtual time; idle(0) runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static long logs(String text) {
        // Matches anywhere in the message, so a search text can be part of a longer log line.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains(text)).count();
    }

    static View find(View root, String text) {
        var found = new ArrayList<View>();
        // Matches views whose displayed text contains the string, ignoring case, and returns the
        // first match or null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog reads as null, so assertNull(dialog()) means none is open.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    static void close(View root) {
        find(root, "关闭").performClick();
        idle(0);
    }

    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    String next() {
        var intent = shadowOf(app).getNextStartedActivity();
        // Greedy removal up to the last dot turns gamelib.activity.HealthGameAnnouncementActivity
        // into HealthGameAnnouncementActivity. The result is null when nothing more was started,
        // as each call consumes one start.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    Activity launch(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // 2000 ms covers the announcement's delayed prompt.
        idle(2000);
        return activity;
    }

    /**
     * Refusing the agreement finishes the announcement and starts nothing, while agreeing
     * initialises the ad manager and opens the main activity. After that, closing the splash leads
     * through the announcement to the main activity without a prompt.
     */
    @Test
    public void agreementThenSplashAd() {
        ShadowBuild.setBrand("vivo");
        VivoAdManager.getInstance().init(app, null);
        VivoApi.initApp(app);
        launch(SplashActivity.class);
        assertEquals("HealthGameAnnouncementActivity", next());
        Activity refused = launch(HealthGameAnnouncementActivity.class);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertNull(next());
        launch(HealthGameAnnouncementActivity.class);
        assertFalse(VivoAdManager.getInstance().isInitialised());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(VivoAdManager.getInstance().isInitialised());
        assertEquals("VivoMainActivity", next());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        close(splash.getWindow().getDecorView());
        assertEquals("HealthGameAnnouncementActivity", next());
        launch(HealthGameAnnouncementActivity.class);
        assertEquals("VivoMainActivity", next());
    }

    /**
     * Off the vivo brand, no dialog appears within a minute and interstitials count as not
     * showable.
     */
    @Test
    public void otherBrand() {
        agree(app);
        launch(SplashActivity.class);
        assertEquals("HealthGameAnnouncementActivity", next());
        launch(VivoMainActivity.class);
        idle(60000);
        assertNull(dialog());
        assertFalse(canShowAds(AdsType.Inter));
    }

    @Test
    public void mainActivityAndSwitch() throws Exception {
        View window = start(-100);
        assertEquals(a.b(), getAdsCtr());
        // A library that fails to load, here since another loader holds it, leaves the switch off.
        assertEquals(false, new URLClassLoader(new URL[] {new URL("file:target/classes/")}, null).loadClass(a.class.getName()).getMethod("loadLib").invoke(null));
        assertFalse(forceNoAds());
        assertTrue(((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        assertNotNull(find(window, "适龄提示"));
        idle(4000);
        assertNull(find(window, "适龄提示"));
        // An ACTION_UP at (12, 34) is expected to land in mX and mY.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 34, 0));
        assertEquals(12, mX);
        assertEquals(34, mY);
    }

    /**
     * At level 3 the Native show runs, one Inter show is dropped while paused and another while
     * the switch is 0, and destroy drops the banner delayed by 1000 ms.
     */
    @Test
    public void handler() {
        start(3);
        postShowNative();
        idle(0);
        assertEquals(1, logs("Ads Native"));
        game.pause();
        postShowInter();
        idle(0);
        game.resume();
        switchState = 0;
        postShowInter();
        idle(0);
        assertFalse(canShowSplash(app));
        // Switched back on, so only destroy can drop the delayed banner.
        switchState = 1;
        postShowBannerWithTimeMillis(1000);
        game.pause().stop().destroy();
        idle(2000);
        assertEquals(0, logs("Ads Inter"));
        assertEquals(1, logs("Ads Banner"));
    }

    @Test
    public void centerAdsDelay() {
        assertEquals(60000, GUtils.centerAdsDelay(0));
    }

    /**
     * Each level 3 interstitial shows a native dialog that hides the banner while open. After a
     * close, the next dialog is expected at 30 s, not 29 s. Level 2 shows the native express
     * interstitial instead.
     */
    @Test
    public void centerAd() {
        View banner = find(start(3), BANNER);
        postShowInter();
        idle(0);
        close(find(dialog(), "YOUR_NATIVE_POS_ID").getRootView());
        postShowInter();
        idle(0);
        assertFalse(banner.isShown());
        close(dialog());
        assertTrue(banner.isShown());
        idle(29000);
        assertNull(dialog());
        idle(1000);
        assertNotNull(dialog());
        start(2);
        postShowInter();
        idle(0);
        assertNotNull(find(dialog(), "YOUR_NATIVE_EXPRESS_INTER_POS_ID"));
    }

    /**
     * A level 1 banner is replaced within 15 s and logs its click. After closing, it is absent at
     * 29 s and back at 30 s.
     */
    @Test
    public void banner() {
        View window = start(1);
        View banner = find(window, BANNER);
        idle(15000);
        assertNotSame(banner, find(window, BANNER));
        find(window, BANNER).performClick();
        assertEquals(1, logs("Banner: click"));
        close(window);
        idle(29000);
        assertNull(find(window, BANNER));
        idle(1000);
        assertNotNull(find(window, BANNER));
    }

    @Test
    public void unifiedBanner() {
        View window = start(3);
        VivoApi.native_banner = false;
        postShowBanner();
        idle(0);
        assertNotNull(find(window, "YOUR_BANNER_POS_ID"));
        BannerListener listener = new BannerListener();
        for (int failure = 1; failure <= 22; failure++) {
            listener.onAdFailed(null);
            // Expected true only after failures 11 and 22; the next line resets it to false each
            // time except after failure 22.
            assertEquals(failure == 11 || failure == 22, VivoApi.native_banner);
            VivoApi.native_banner = failure == 22;
        }
    }

    /**
     * Expects one reward success within 5 s and a failure when a reward dialog is closed. Paying 6
     * for coins is expected to send onPaySuccess with 10 and leave a dialog open.
     */
    @Test
    public void rewardAndPay() {
        start(3);
        assertTrue(iApi.channelApiCanShowReward());
        idle(5000);
        assertEquals(1, logs("onRewardAdsSuccess"));
        // 500 ms lets the reward reload queued by onRewardAdsSuccess run.
        idle(500);
        // what 3 selects RewardVideo through showTypes[2].
        postShowMessage(3);
        idle(0);
        close(dialog());
        assertEquals(1, logs("onRewardAdsFailed"));
        idle(500);
        iApi.channelApiDoPay("coins", 6);
        idle(0);
        assertEquals(1, logs("onPaySuccess(10)"));
        assertNotNull(dialog());
    }

    /**
     * With paid order T1 queued, the exit dialog's negative button keeps the game open. Within 10
     * s, one login, one order handler registration and an emptied paid list are expected.
     */
    @Test
    public void exitCancelAndMissedOrder() {
        VivoUnionSDK.paidOrders.add(new OrderResultInfo("T1"));
        start(3);
        game.get().onBackPressed();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.get().isFinishing());
        game.get().onBackPressed();
        assertNotNull(dialog());
        idle(10000);
        assertEquals(1, logs("onVivoAccountLogin"));
        assertEquals(1, logs("registerOrderResultEventHandler"));
        assertTrue(VivoUnionSDK.paidOrders.isEmpty());
    }

    /**
     * A loaded wrapper is no longer ready after showAd and logs onAdClosed when closed; an empty
     * pos id logs afterAdLoadFailed.
     */
    @Test
    public void interWrapper() {
        start(3);
        InterWrapper inter = new InterWrapper(game.get(), "inter");
        inter.loadAd();
        idle(0);
        inter.showAd();
        assertFalse(inter.isAdReady());
        close(dialog());
        assertEquals(1, logs("onAdClosed"));
        new InterWrapper(game.get(), "").loadAd();
        idle(0);
        assertEquals(1, logs("afterAdLoadFailed"));
    }
}
