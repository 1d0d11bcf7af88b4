/*
 * Runs a vivo rewarded video ad for the Cocos2d-x JavaScript game and reports the result back to
 * script. init builds the shared ad parameters, and loadAd switches to the UI thread, creates a
 * fresh ad with the two listeners below and starts loading it. When the video is cached, the ad is
 * shown right away. A reward verification calls success, while a load or playback error calls
 * fail, and both post a call into the JavaScript engine on the GL thread. All state is static, and
 * adParams is only set by init, so init must run before loadAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnifiedRewardVideoActivity extends Activity {

    /**
     * Holds the ad from the latest request; each requestVideoAd replaces it, and showAd plays
     * whichever instance is current.
     */
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private static AdParams adParams;
    private static int nID = 0;

    private static final String TAG = "test UnifiedReward:";
    /**
     * 初始化
     */
    public static void init() {
        // The builder is keyed by the rewarded video slot id from PayConstants; these params are
        // reused by every later request until init runs again.
        AdParams.Builder builder = new AdParams.Builder(PayConstants.videoID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();
    }

    /**
     * 加载广告--入口
     */
    public static void loadAd(){
        // Ad objects are created, loaded and shown on the UI thread, so script calls from other
        // threads are funnelled through here.
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                requestVideoAd();
            }
        });
    }

    /**
     * 实时加载广告
     */
    private static void requestVideoAd(){
        // A new ad object is built for every request instead of reusing the old one, because each
        // object carries its own load and show cycle.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // A load failure tells script the video failed, so the game can recover without
            // waiting for a reward.
            fail();
        }
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }
        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            // Only reward verification reports success; closing the ad or finishing playback on
            // its own sends nothing to script.
            success();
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
            fail();
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            // Showing is chained to caching, so one loadAd call both loads and plays the ad
            // without a second call from script.
            showAd();
        }
    };

    /**
     * 播放广告
     */
    private static void showAd() {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(AppActivity.activity);
        } else {
            Toast.makeText(AppActivity.activity,
                    "广告加载失败，请稍后重试",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 视频成功回调
     */
    private static void success(){
        // The script callback runs on the GL thread, where the Cocos2d-x JavaScript engine lives,
        // while the toast is posted separately to the UI thread.
        AppActivity.activity.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.sdk.videoSuc()");
            }
        });

        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(AppActivity.activity,
                        "成功下发奖励！",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 视频失败回调
     */
    public static void fail(){
        // Only the script callback is sent here; no toast is shown on failure.
        AppActivity.activity.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.sdk.videoFail()");
            }
        });
    }

}
