/*
 * Launch screen that sets a full-screen window, starts the vivo ad SDK and then hands off to a
 * portrait or landscape splash-ad screen, closing itself. The SDK result is only logged: the
 * hand-off does not wait for either callback.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlania.hghcrjm.vivo.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.MyApplication;
import org.cocos2dx.javascript.PayConstants;

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initAdParams() { }

    @Override
    protected void initView() {

        // The display cutout mode field exists only from Android P, so on older versions the
        // window keeps its default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

        // The SDK is initialised with the application object and the ad app id from PayConstants.
        VivoAdManager.getInstance().init(MyApplication.getApplication(), PayConstants.adAppID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }
            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        VOpenLog.setEnableLog(true);
        // A hotSplash value of 2 selects the landscape screen; any other value, including 0, falls
        // through to portrait.
        if(PayConstants.hotSplash == 2){
            startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
            // Finishing here keeps this screen out of the back stack, so back never returns to it.
            finish();
        }else{
            startActivity(new Intent(this, SplashDetailsPortraitActivity.class));
            finish();
        }
    }

}
