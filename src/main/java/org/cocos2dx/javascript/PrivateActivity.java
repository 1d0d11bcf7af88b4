/*
 * Acts as the entry gate for privacy consent. onCreate goes fullscreen, then check compares the
 * stored consent flag and version code with the installed version code. If consent was recorded
 * for this same version it starts SplashActivity, otherwise ProtocolActivity. It finishes itself
 * in both cases, so it never stays on the back stack.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.util.AppUtil;
import org.cocos2dx.javascript.util.SPUtil;

public class PrivateActivity extends AppCompatActivity {

    public static String SP_PRIVACY = "sp_privacy";
    public static String SP_VERSION_CODE = "sp_version_code";

    public static long currentVersionCode;
    public static long versionCode;
    public static boolean isCheckPrivacy;
    /**
     * Set to the latest created instance in onCreate and not cleared by this class.
     */
    public static PrivateActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The display-cutout mode field needs API 28 (P), so older devices skip the whole
        // fullscreen setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        check();
    }


    private void goNext() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }


    private void check() {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // SPUtil.get is given 0L and false as defaults. Example: stored flag true, stored code 3
        // and installed code 4 means the privacy screen shows again after the update.
        versionCode = (long) SPUtil.get(this, SP_VERSION_CODE, 0L);
        isCheckPrivacy = (boolean) SPUtil.get(this, SP_PRIVACY, false);
        if (isCheckPrivacy && versionCode == currentVersionCode) {
            goNext();//用户已经同意过隐私政策协议
        } else {
            //第一次进入应用或版本已更新
            showPrivacy();
        }
    }

    private void showPrivacy() {
        Intent intent = new Intent(this, ProtocolActivity.class);
        startActivity(intent);
        finish();
    }
}
