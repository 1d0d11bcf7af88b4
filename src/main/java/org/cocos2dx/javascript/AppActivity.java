package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen. The game's JavaScript reaches the ad helpers through this activity, so every
 * helper is readied here before any of its loadAd calls.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the helpers' init calls below, so it is already set while they run.
        activity = this;
        // This order sets the order of the overlay windows, which AdTest picks by index: the
        // banner first, then native express.
        UnifiedBannerActivity.init();
        UnifiedFloatIconActivity.init();
        // Indexes 0 and 1 are readied separately. The tests load 0 as an image interstitial and 1
        // as a video one.
        UnifiedInterstitialActivity.init(0);
        UnifiedInterstitialActivity.init(1);
        UnifiedNativeExpressActivity.init();
        UnifiedRewardVideoActivity.init();
    }

    public static void openBanner() {
        UnifiedBannerActivity.loadAd();
    }

    public static void destroyBanner() {
        UnifiedBannerActivity.destroyAd();
    }
}
