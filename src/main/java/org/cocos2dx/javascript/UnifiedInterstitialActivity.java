/*
 * Loads image or video interstitial ads and hides the banner while one is on screen. init(type)
 * must run first for the wanted type: it fills imageAdParams for 0 and videoAdParams otherwise,
 * both from PayConstants.insertID. loadAd(type) creates a new ad object on the UI thread. An image
 * ad is shown as soon as onAdReady fires, a video ad only when onVideoCached fires. onAdShow
 * destroys the banner through AppActivity, and onAdClose or onAdFailed reopens it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity extends Activity {
    private static final String TAG = "test UnifiedInsert:";

    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    private static AdParams imageAdParams;
    private static AdParams videoAdParams;
    /**
     * Set by the open methods and read in onAdReady to decide whether to show the ad right away.
     */
    private static boolean isVideo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void init(int type) {
        // Only 0 means image; any other value, such as 1 or 2, builds the video parameters.
        if(type == 0) {
			AdParams.Builder builder = new AdParams.Builder(PayConstants.insertID);
            builder.setBackUrlInfo(
			new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            imageAdParams = builder.build();
        }
        else{
            AdParams.Builder builder = new AdParams.Builder(PayConstants.insertID);
            builder.setBackUrlInfo(
            new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            videoAdParams = builder.build();
        }
    }

    public static void loadAd(final int type){
    	AppActivity.activity.runOnUiThread(
    		new Runnable() {
    			public void run() {
    				// Same mapping as init, so the type passed here must match one given to init
    				// earlier, or the parameters are still null.
    				if(type == 0)
				        openImgAd();				
                    else
                        openVideoAd();
    			}
    		}
        );
    }
    
    public static void openImgAd(){
		isVideo = false;
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity, imageAdParams, interstitialAdListener);
		vivoInterstitialAd.loadAd();
    }
    
    public static void openVideoAd(){
		isVideo = true;
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity, videoAdParams, interstitialAdListener);
		// The media listener is attached only for video, since its onVideoCached callback is what
		// triggers showVideoAd.
		vivoInterstitialAd.setMediaListener(mediaListener);
		vivoInterstitialAd.loadVideoAd();
    }

    private static void showImgAd() {
        if (vivoInterstitialAd != null) {
			vivoInterstitialAd.showAd();
		}
    }

    private static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(AppActivity.activity);
        }
    }

    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean b) {
            Log.d(TAG, "onAdReady");
            // Video ads are ignored here; they wait for the cache callback below.
            if (!isVideo) {
                showImgAd();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // A failed load brings the banner back, as a close does.
            AppActivity.openBanner();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            // The banner is removed while the interstitial is on screen.
            AppActivity.destroyBanner();
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            AppActivity.openBanner();
        }
    };

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            // Shows the video once it is cached; nothing else in this class calls showVideoAd.
            showVideoAd();
        }
    };
}
