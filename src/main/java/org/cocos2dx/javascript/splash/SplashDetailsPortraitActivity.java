/*
 * Loads a portrait vivo splash ad and then opens AppActivity. initView builds the params and
 * starts the load. The listener moves on when the ad is dismissed or none is available. onPause
 * sets isForceMain, so returning after leaving the screen, for example after an ad click opens
 * another app, goes straight to the main activity. Back presses are ignored during the splash.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.PayConstants;

public class SplashDetailsPortraitActivity extends BaseActivity {
    private static final String TAG = SplashDetailsPortraitActivity.class.getSimpleName();
    private SplashAdParams adParams;
    /**
     * Set on the first pause and never cleared; it makes the next resume skip the ad and go to the
     * main activity.
     */
    private boolean isForceMain = false;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        initPortraitParams();

        VivoSplashAd vivoSplashAd = new VivoSplashAd(this, splashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    private void initPortraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(PayConstants.splashID);
        // Fetch timeout, title and description come from PayConstants; the timeout limits how long
        // the load waits before the no-ad path.
        builder.setFetchTimeout(PayConstants.splashTime);
        builder.setAppTitle(PayConstants.appTitle);
        builder.setAppDesc(PayConstants.appDesc);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        // 1 = portrait
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            // Dismissal and the no-ad case share one exit, so the game starts whether or not an ad
            // appeared.
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD: " + adError.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first resume, so only a resume after a pause skips straight to
        // the main activity.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so back from AppActivity does not return to the splash.
        finish();
    }
}
