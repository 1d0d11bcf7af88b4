/*
 * Stores the process's Application in a static field when it is created, so callers without a
 * Context can reach it.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static MyApplication getApplication() {
        return application;
    }
}
