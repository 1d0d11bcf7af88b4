/*
 * Wires the consent layout's two buttons. Agreeing writes two preference values through SPUtil
 * before it opens the splash, so that a later launch finds consent stored for this version and
 * skips this screen.
 */
package org.cocos2dx.javascript.protocol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.norlania.hghcrjm.vivo.R;

import org.cocos2dx.javascript.PrivateActivity;
import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.util.SPUtil;

/**
 * Privacy agreement. Agree stores the consent for the current version code and goes on to the
 * splash; disagree leaves the app and stores nothing.
 */
public class ProtocolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });
        findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes, so the next launch finds no consent and shows this screen again.
                finish();
            }
        });
    }

    private void agree() {
        // Both values are written before the splash starts. SPUtil uses apply, so the write
        // reaches memory at once and disk later.
        SPUtil.put(this, PrivateActivity.SP_PRIVACY, true);
        // A non-Boolean value goes through SPUtil's Long cast, so any other boxed type here would
        // throw ClassCastException.
        SPUtil.put(this, PrivateActivity.SP_VERSION_CODE, PrivateActivity.currentVersionCode);
        startActivity(new Intent(this, SplashActivity.class));
        // Finishing removes the consent screen, so leaving the splash does not come back here.
        finish();
    }
}
