package org.cocos2dx.javascript;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the splash screens: sets the layout, then lets the subclass prepare its ad and view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 means no layout.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // Runs after setContentView, so both steps can find the layout's views. The ad parameters
        // are set before initView runs.
        initAdParams();
        initView();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected abstract void initView();
}
