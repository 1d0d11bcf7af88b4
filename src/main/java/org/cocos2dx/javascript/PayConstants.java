/*
 * Gathers app-wide settings as mutable public static fields: ad position IDs, timing and placement
 * values, app text and flags. The ad classes read them when they build requests, for example
 * bannerID in UnifiedBannerActivity.init, so any change must be made before those init calls run.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;

public class PayConstants {
    public static String appId = "YOUR_APP_ID";
    public static String videoID = "YOUR_VIDEO_POSITION_ID";
    public static String nativeID = "YOUR_NATIVE_POSITION_ID";
    public static String nativeIconID = "YOUR_NATIVE_ICON_POSITION_ID";
    /**
     * Shared by both the image and the video interstitial parameters.
     */
    public static String insertID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String bannerID = "YOUR_BANNER_POSITION_ID";
    public static String splashID = "YOUR_SPLASH_POSITION_ID";
    public static int splashTime = 3;
    public static int bannerTime = 15;
    public static int hotSplash = 1;
    /**
     * Read once, as the banner window's gravity in UnifiedBannerActivity.initUI when that window
     * is created.
     */
    public static int bannerPos = Gravity.BOTTOM;
    public static String adAppID = "YOUR_AD_APP_ID";
    public static String cpId = "YOUR_CP_ID";
    public static String appDesc = "娱乐休闲首选游戏";
    public static String appTitle = "火柴人解密";
    public static boolean isFirst = true;
    public static int nStatus = 0;

    public static boolean bReward = true;
    public static boolean bTest = false;
    public static boolean bOrder = false;
    public static boolean enterGame = false;

    public static String channel = "vivo";
    public static String chanpin = "vivo";
    public static String kaiguan = "105132";
    public static String qudao = "2027";
}
