package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences by the type of the value: Boolean or Long.
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putLong(key, (Long) value);
        }
        // apply writes to disk later, but a get in the same process sees the value at once.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultValue, of defaultValue's type.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // defaultValue must be a Long, such as 0L. A plain int 0 throws ClassCastException.
        return sp.getLong(key, (Long) defaultValue);
    }
}
