/*
 * Walks the whole first start with empty preferences: the gate, a click on agree, the splash
 * chooser and the portrait splash ad. It then advances the main looper until the ad ends. Each
 * step follows the intent the previous activity started, through next, which LaunchTest also uses.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norlania.hghcrjm.vivo.R;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.splash.SplashDetailsPortraitActivity;
import org.cocos2dx.javascript.util.SPUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start: the launcher, through consent and the splash, to the game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity that the given one opened, as the system would. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // Robolectric records started intents instead of launching them. getNextStartedActivity
        // removes the intent it returns, so each call sees the following one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getLocalClassName() + " opened nothing", intent);
        // The class comes from the intent's component, so only explicit intents work; an implicit
        // one has no component and gives a NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println(from.getLocalClassName() + " -> " + type.getSimpleName());
        // Passing the intent hands its extras to the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstStartGoesThroughConsentAndSplashToTheGame() throws Exception {
        Activity gate = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        assertTrue(gate.isFinishing());
        Activity protocol = next(gate);
        assertTrue(protocol instanceof ProtocolActivity);

        protocol.findViewById(R.id.btn_agree).performClick();
        assertEquals(true, SPUtil.get(protocol, PrivateActivity.SP_PRIVACY, false));
        // 1L matches the app's versionCode, stored as a Long.
        assertEquals(1L, SPUtil.get(protocol, PrivateActivity.SP_VERSION_CODE, 0L));
        assertTrue(protocol.isFinishing());
        Activity splash = next(protocol);
        assertTrue(splash instanceof SplashActivity);

        // With hotSplash left at its value, the chooser opens the portrait splash.
        Activity splashAd = next(splash);
        assertTrue(splashAd instanceof SplashDetailsPortraitActivity);
        // The splash ad dismisses itself after 3000 ms of showing. Idling the main looper for 3
        // seconds runs that delayed dismiss, which opens the game.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(next(splashAd) instanceof AppActivity);
    }
}
