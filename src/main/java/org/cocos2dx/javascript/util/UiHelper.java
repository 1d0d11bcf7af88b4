/*
 * Tells whether the current resource configuration is landscape; a portrait, square or undefined
 * orientation gives false.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.res.Configuration;

public class UiHelper {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
