/*
 * Reads the manifest versionCode from the PackageManager, and falls back to 0 when the package
 * lookup fails.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * The versionCode of the manifest.
     */
    public static long getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
