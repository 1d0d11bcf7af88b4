/*
 * Shows a template native ad in a small overlay window fixed at the bottom of the screen. init
 * must run first: it creates a hidden wrap-content container and adds it through WindowManager.
 * loadAd builds fresh parameters on the UI thread and starts a load. onAdReady swaps the delivered
 * view into the container, destroying any previous one, and shows it. A close from the SDK, or a
 * call to destroyAd, empties and hides the container and destroys the current view. The media
 * listener tracks whether the ad's video is playing.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity extends Activity {
    private static final String TAG = UnifiedNativeExpressActivity.class.getSimpleName();

    private EditText widthEdt;
    private EditText heightEdt;
    private CheckBox autoWidthCkb;
    private CheckBox autoHeightCkb;
    private String positionId;
    private boolean autoWidth;
    private boolean autoHeight;
    private Spinner videoPolicySpn;
    private int videoPolicy;

    /**
     * The view currently in the container; replaced in onAdReady.
     */
    private static VivoNativeExpressView nativeExpressView;
    /**
     * Loader from the latest open call; each load replaces it.
     */
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static FrameLayout container;
    /**
     * Created only by init; onAdReady uses it without a null check, so init must come before any
     * load.
     */
    private static LinearLayout nativeAdContainer;
    private boolean containerError = false;
    /**
     * True after onVideoPlay and false after onVideoPause.
     */
    private static boolean isPlaying;
    public static ViewManager mWindowManager;

    public static void init() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeAdContainer = new LinearLayout(AppActivity.activity);
        nativeAdContainer.setLayoutParams(layoutParams);
        // Stays GONE until an ad view arrives, so the container takes no space.
        nativeAdContainer.setVisibility(View.GONE);

        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pinned to the bottom with a fixed gravity, independent of PayConstants.bannerPos.
        wl.gravity = Gravity.BOTTOM;
        // Not focusable, so touches outside the window and key input still reach the game.
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        mWindowManager = (WindowManager) AppActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.addView(nativeAdContainer, wl);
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
	
	public static void doDestroy() {
	    // The null checks let destroyAd run before init, or before any ad has arrived, without
	    // touching missing objects.
	    if(nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.setVisibility(View.GONE);
        }
        if (nativeExpressView != null) {
            // Destroys the view but leaves the reference set until onAdReady replaces it.
            nativeExpressView.destroy();
        }
	}

    public static void loadAd(){
        // There is no guard against an ad already on screen: each call starts a new request, and
        // its result replaces the view being shown.
        AppActivity.activity.runOnUiThread(
            new Runnable() {
                public void run() {
                    open();
                }
            }
        );
    }


    private static void open() {
        // Parameters are rebuilt on every call rather than cached in init.
        AdParams.Builder builder = new AdParams.Builder(PayConstants.nativeID);
        builder.setVideoPolicy(1); // 视频播放策略
        builder.setNativeExpressWidth(240); // 信息流模板宽度
        builder.setNativeExpressHegiht(180); // 信息流模板高度
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private  static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdReady................");
            if (vivoNativeExpressView != null) {
                // The previous view is destroyed before the reference moves to the new one, since
                // nothing else could reach it afterwards.
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                }
                nativeExpressView = vivoNativeExpressView;
                nativeExpressView.setMediaListener(mediaListener);
                // Emptying the container first keeps exactly one ad view in it.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(vivoNativeExpressView);
                nativeAdContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // The container is left as it was: hidden if nothing was shown before, otherwise still
            // showing the old ad.
            Log.i(TAG, "onAdFailed................");
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClose................");
            // A close from the SDK takes the same path as destroyAd, but runs directly instead of
            // through runOnUiThread.
            doDestroy();
        }
    };

    private  static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };
}
