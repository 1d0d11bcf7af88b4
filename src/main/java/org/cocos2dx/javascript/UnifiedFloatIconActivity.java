/*
 * Loads and shows a floating icon ad, with all state held in static fields. init builds the
 * parameters from PayConstants.nativeIconID. loadAd stores the placement and, on the UI thread,
 * creates and loads a new ad unless one is already shown. onAdReady then shows it at the SDK
 * default place or at (nX, nY). showSuc is set on show and cleared by doDestroy, on a close or
 * through destroyAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity extends Activity {
	
    private static final String TAG = UnifiedFloatIconActivity.class.getSimpleName();
    private static UnifiedVivoFloatIconAd vivoFloatIconAd;
    private static AdParams adParams;
    /**
     * True shows the icon with the one-argument showAd; false passes nX and nY.
     */
    private static boolean bDefault;
    private static int nY, nX;
    private static boolean showSuc;
    
    public static void init() {
        adParams = new AdParams.Builder(PayConstants.nativeIconID).build();
    }
    
    public static void loadAd(boolean bdefault, int x, int y) {
        // Stored before posting because onAdReady reads them later, after the load completes.
        bDefault = bdefault;
        nX = x;
        nY = y;
        AppActivity.activity.runOnUiThread(
            new Runnable() {
    			public void run() {
    				// A repeat loadAd while the icon is visible does nothing.
    				if(!showSuc)
                       openAd();
    			}
    		}
        );
    }
    
    public static void destroyAd() {
        AppActivity.activity.runOnUiThread(
    		new Runnable() {
    			public void run() {
    			    if(showSuc)
                       doDestroy();
    			}
    		}
        );
    }
    
    private static void doDestroy() {
        // Clearing the flag first lets the next loadAd start a fresh ad.
        showSuc = false;
        if(vivoFloatIconAd != null)
            vivoFloatIconAd.destroy();
    }
    
    private static void openAd(){
       vivoFloatIconAd = new UnifiedVivoFloatIconAd(AppActivity.activity, adParams, floatIconAdListener);
       vivoFloatIconAd.loadAd();
    }
    
    private static UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showSuc = true;
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            // showSuc stays false here, so a later loadAd tries again.
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            if (vivoFloatIconAd != null)
            {
                if(bDefault)
                   vivoFloatIconAd.showAd(AppActivity.activity);
                else
                   vivoFloatIconAd.showAd(AppActivity.activity, nX, nY);
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            doDestroy();
        }
    };
}
