/*
 * Shows a banner ad in its own overlay window, added through WindowManager over AppActivity, with
 * all state held in static fields. init must run first: it builds the request parameters and adds
 * a hidden container at PayConstants.bannerPos. loadAd and destroyAd post their work to the UI
 * thread. Once the SDK reports onAdShow, showSuc makes later loads and destroys only toggle the
 * container's visibility instead of recreating the ad. A failure or a close clears showSuc and
 * tears the ad down.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.util.UiHelper;

public class UnifiedBannerActivity extends Activity {
    private static String TAG = "test UnifiedBanner:";

    private static ViewManager mWindowManager;
    private static LinearLayout main ;
    /**
     * Set by onAdShow and cleared by onAdFailed and onAdClose; while it is true, the ad object and
     * its view are kept and only shown or hidden.
     */
    private static boolean showSuc;
    private static UnifiedVivoBannerAd mVivoBannerAd;
    private static AdParams adParams;
    /**
     * View handed over by onAdReady, kept so doDestroy can remove it from the container.
     */
    private static View adView;

    public static void init() {
        AdParams.Builder builder = new AdParams.Builder(PayConstants.bannerID);
        // Passes a 30-second refresh interval to the SDK.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        initUI();
    }

    public static void loadAd(){
    	// Views are created and changed inside, so the work is posted to the UI thread;
    	// AppActivity.activity must be set by then.
    	AppActivity.activity.runOnUiThread(
    		new Runnable() {
    			public void run() {
    				displayAd();  				
    			}
    		}
        );
    }
    
    public static void destroyAd() {
    	AppActivity.activity.runOnUiThread(
    		new Runnable() {
    			public void run() {
    				doDestroy();				
    			}
    		}
        );
    }
    
    private static void doDestroy() {
        // Hiding keeps the ad alive, so the next loadAd only makes the container visible again.
        if(showSuc){
            main.setVisibility(View.INVISIBLE);
        }
        else {
            if (mVivoBannerAd != null) {
                mVivoBannerAd.destroy();
                mVivoBannerAd = null;
            }
            if (main != null && adView != null) {
                adView.setVisibility(View.GONE);
                main.removeView(adView);
                adView = null;
            }
        }
    }

    private static void displayAd(){
		if(showSuc){
			main.setVisibility(View.VISIBLE);
        }
		else{
            // Each load creates a new ad object, so an earlier one that has not shown yet is torn
            // down first.
            doDestroy();
            mVivoBannerAd = new UnifiedVivoBannerAd(AppActivity.activity, adParams, mIAdListener);
            mVivoBannerAd.loadAd();
		}
    }

    private static UnifiedVivoBannerAdListener mIAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            if (view != null) {
				main.setVisibility(View.VISIBLE);
				main.addView(view);
				adView = view;
            }
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed" + vivoAdError);
            // The flag is cleared before doDestroy so that doDestroy takes the teardown branch
            // rather than merely hiding the container.
            showSuc = false;
            doDestroy();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showSuc = true;
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClosed");
            showSuc = false;
            doDestroy();
        }
    };

    private static void initUI(){
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        main = new LinearLayout(AppActivity.activity);
        main.setLayoutParams(layoutParams);
        main.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden so the window shows nothing until onAdReady adds a view.
        main.setVisibility(View.INVISIBLE);

        if (main != null) {
            WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = PayConstants.bannerPos;
            // In landscape the window wraps its content; in portrait it spans the full width.
            if (UiHelper.isLandscape(AppActivity.activity)) {
                wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
                // FLAG_NOT_FOCUSABLE keeps key input with the game window underneath.
                wl.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                wl.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }

            mWindowManager = (WindowManager) AppActivity.activity.getSystemService(Context.WINDOW_SERVICE);
            mWindowManager.addView(main, wl);
        }
    }
}
