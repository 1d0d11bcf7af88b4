/*
 * Checks each launch decision one screen at a time, following each started intent with
 * StartTest.next. Consent is written straight into the preferences under the keys ProtocolActivity
 * uses, so a test can choose the stored version code without clicking. hotSplash and splashID are
 * restored after each test that changes them.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.norlania.hghcrjm.vivo.R;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.splash.SplashDetailsLandscapeActivity;
import org.cocos2dx.javascript.splash.SplashDetailsPortraitActivity;
import org.cocos2dx.javascript.util.SPUtil;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launch gate, the consent screen and the splash screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Read at class load, before any test changes them.
     */
    private static final int HOT_SPLASH = PayConstants.hotSplash;
    private static final String SPLASH_ID = PayConstants.splashID;
    /**
     * SPUtil opens the same preferences file by name from any context of the app, so values
     * written here are the ones the activities read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreConstants() {
        PayConstants.hotSplash = HOT_SPLASH;
        PayConstants.splashID = SPLASH_ID;
    }

    private Activity launch() throws Exception {
        Activity gate = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // The gate only decides and finishes; the screen it opened is the result.
        assertTrue(gate.isFinishing());
        return next(gate);
    }

    /**
     * The tests rely on the app's versionCode being 1: consent stored with 1 opens the splash,
     * while 0 counts as an older consent and asks again. The long argument autoboxes to Long,
     * which SPUtil.put needs.
     */
    private void consent(long versionCode) {
        SPUtil.put(context, PrivateActivity.SP_PRIVACY, true);
        SPUtil.put(context, PrivateActivity.SP_VERSION_CODE, versionCode);
    }

    @Test
    public void consentForThisVersionOpensTheSplash() throws Exception {
        consent(1L);
        assertTrue(launch() instanceof SplashActivity);
    }

    @Test
    public void consentFromAnOlderVersionAsksAgain() throws Exception {
        consent(0L);
        assertTrue(launch() instanceof ProtocolActivity);
    }

    @Test
    public void disagreeLeavesAndStoresNothing() throws Exception {
        Activity protocol = launch();
        protocol.findViewById(R.id.btn_disagree).performClick();
        assertTrue(protocol.isFinishing());
        assertNull(shadowOf(protocol).getNextStartedActivity());
        // The boxed default picks the getter: false reads a Boolean and 0L a Long. Getting the
        // defaults back means nothing was written.
        assertEquals(false, SPUtil.get(context, PrivateActivity.SP_PRIVACY, false));
        assertEquals(0L, SPUtil.get(context, PrivateActivity.SP_VERSION_CODE, 0L));
    }

    @Test
    public void hotSplashTwoOpensTheLandscapeSplash() throws Exception {
        PayConstants.hotSplash = 2;
        // The splash is built directly, skipping the gate, so only hotSplash decides; 2 leads to
        // the landscape splash.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(next(splash) instanceof SplashDetailsLandscapeActivity);
    }

    @Test
    public void noSplashAdGoesToTheGame() throws Exception {
        // An empty splash id makes the ad report no fill, and the splash must then move on to the
        // game instead of waiting.
        PayConstants.splashID = "";
        Activity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        assertTrue(next(splash) instanceof AppActivity);
    }

    @Test
    public void backIsIgnoredAndComingBackGoesToTheGame() throws Exception {
        ActivityController<SplashDetailsPortraitActivity> splash =
                Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup();
        // Called directly: the splash must swallow back, neither finishing nor starting another
        // screen.
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Pausing and resuming plays the user leaving and returning; on resume the splash must go
        // on to the game.
        splash.pause().resume();
        assertTrue(next(splash.get()) instanceof AppActivity);
    }
}
