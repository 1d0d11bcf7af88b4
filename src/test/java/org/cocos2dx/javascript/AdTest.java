/*
 * Drives AppActivity under Robolectric and checks what each ad helper does to the overlay windows
 * and to the content view. Ad ids are copied from PayConstants at class load and written back
 * after each test, because tests blank them to force a failed load. Helper state is static and
 * outlives a test, so each test first fires the banner's close. Private listener fields are
 * reached by reflection to play user closes that the ad SDK never sends.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The game screen's ad units, called as the game's JavaScript calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * These are captured once, before any test changes PayConstants, so restoreConstants can put
     * the original ids back.
     */
    private static final String BANNER_ID = PayConstants.bannerID;
    private static final String INSERT_ID = PayConstants.insertID;
    private static final String VIDEO_ID = PayConstants.videoID;
    private AppActivity game;

    /** The listener that a helper hands the ad SDK, so that a test can play the user's close. */
    @SuppressWarnings("unchecked")
    private static <T> T listener(Class<?> helper, String name) throws Exception {
        Field field = helper.getDeclaredField(name);
        field.setAccessible(true);
        // getDeclaredField finds only fields declared on that exact class, and get(null) needs the
        // field to be static. The cast is unchecked, so a wrong T surfaces as a ClassCastException
        // at the caller's assignment.
        return (T) field.get(null);
    }

    /** The helpers keep their state for the whole process: a banner shown earlier is closed. */
    @Before
    public void closeEarlierBanner() throws Exception {
        UnifiedVivoBannerAdListener banner = listener(UnifiedBannerActivity.class, "mIAdListener");
        banner.onAdClose();
    }

    @After
    public void restoreConstants() {
        PayConstants.bannerID = BANNER_ID;
        PayConstants.insertID = INSERT_ID;
        PayConstants.videoID = VIDEO_ID;
    }

    private void start() {
        // setup runs create, start, postCreate, resume and visible, so onCreate has called every
        // helper's init before the test goes on. Tests that blank an id do it before this call.
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The overlay windows in the order that AppActivity readies them: banner, native express. */
    private LinearLayout overlay(int index) {
        // Robolectric's shadow records each view added to the window manager. Filtering to
        // LinearLayout drops other window views, and the index relies on the banner overlay being
        // added before the native express one.
        ShadowWindowManagerImpl windows = Shadow.extract(game.getSystemService(Context.WINDOW_SERVICE));
        return (LinearLayout) windows.getViews().stream().filter(v -> v instanceof LinearLayout).toList().get(index);
    }

    @Test
    public void bannerShowsInItsOverlayAndIsOnlyHiddenAndShownAgain() {
        start();
        LinearLayout banner = overlay(0);
        assertEquals(PayConstants.bannerPos, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);
        AppActivity.openBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // Kept so the check after reopening proves that the same ad view is reused and no second
        // one is added.
        View ad = banner.getChildAt(0);

        // This only hides the overlay: the child view stays, and the checks after reopening rely
        // on that.
        AppActivity.destroyBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        AppActivity.openBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertSame(ad, banner.getChildAt(0));
    }

    @Test
    public void emptyBannerIdFailsAndShowsNothing() {
        // Blanked before start(), so every helper call that follows sees the empty id, and the
        // banner load reports a failure instead of a view.
        PayConstants.bannerID = "";
        start();
        AppActivity.openBanner();
        assertEquals(View.INVISIBLE, overlay(0).getVisibility());
        assertEquals(0, overlay(0).getChildCount());
    }

    @Test
    public void floatIconShowsAtTheGivenPlaceOrTheDefaultOneUntilDestroyed() {
        start();
        ViewGroup content = game.findViewById(android.R.id.content);
        // With false the icon goes to the given place, x=40 and y=60. The true call below ignores
        // the coordinates and puts it at 0,0.
        UnifiedFloatIconActivity.loadAd(false, 40, 60);
        assertEquals(1, content.getChildCount());
        assertEquals(40f, content.getChildAt(0).getX(), 0);
        assertEquals(60f, content.getChildAt(0).getY(), 0);
        // The icon must leave the content view here, so that the next load's icon is child 0
        // again.
        UnifiedFloatIconActivity.destroyAd();
        assertEquals(0, content.getChildCount());

        UnifiedFloatIconActivity.loadAd(true, 40, 60);
        assertEquals(0f, content.getChildAt(0).getX(), 0);
        UnifiedFloatIconActivity.destroyAd();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void imageInterstitialHidesTheBannerUntilClosed() throws Exception {
        start();
        AppActivity.openBanner();
        UnifiedInterstitialActivity.loadAd(0);
        assertEquals(View.INVISIBLE, overlay(0).getVisibility());
        // Nothing in the ad SDK closes an interstitial, so the test fires the helper's own
        // listener; that close must bring the banner back.
        UnifiedVivoInterstitialAdListener interstitial = listener(UnifiedInterstitialActivity.class, "interstitialAdListener");
        interstitial.onAdClose();
        assertEquals(View.VISIBLE, overlay(0).getVisibility());
    }

    @Test
    public void videoInterstitialShowsOnceCached() {
        start();
        AppActivity.openBanner();
        UnifiedInterstitialActivity.loadAd(1);
        assertEquals(View.INVISIBLE, overlay(0).getVisibility());
        // A video load reports both onAdReady and onVideoCached. Exactly one onAdShow log under
        // the helper's tag means the ad was shown once, not once for each callback.
        assertEquals(1, ShadowLog.getLogsForTag("test UnifiedInsert:").stream().filter(log -> log.msg.equals("onAdShow")).count());
    }

    @Test
    public void failedInterstitialBringsTheBannerBack() {
        PayConstants.insertID = "";
        start();
        AppActivity.openBanner();
        // The banner is hidden first, so the VISIBLE check after the failed load shows that the
        // failure path reopens it.
        AppActivity.destroyBanner();
        UnifiedInterstitialActivity.loadAd(0);
        assertEquals(View.VISIBLE, overlay(0).getVisibility());
    }

    @Test
    public void nativeExpressFillsItsOverlayUntilDestroyed() {
        start();
        // Index 1 is the second LinearLayout window, the native express container.
        LinearLayout container = overlay(1);
        UnifiedNativeExpressActivity.loadAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        UnifiedNativeExpressActivity.destroyAd();
        // Unlike the banner, which is only made INVISIBLE, destroyAd both removes the view and
        // sets GONE.
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void rewardedVideoRewardsTheGameAndFailTellsIt() {
        start();
        // With a filled id, the rewarded path reaches the reward, which the helper reports with a
        // toast and a cc.sdk.videoSuc() script.
        UnifiedRewardVideoActivity.loadAd();
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
        PayConstants.videoID = "";
        // init runs again after the id is blanked, so the helper is re-prepared and the next load
        // fails.
        UnifiedRewardVideoActivity.init();
        UnifiedRewardVideoActivity.loadAd();
        // The scripts that the bridge evaluates are read from its log tag, and the order is
        // checked: success first, then failure.
        List<String> scripts = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(log -> log.msg).toList();
        assertEquals(List.of("cc.sdk.videoSuc()", "cc.sdk.videoFail()"), scripts);
    }
}
