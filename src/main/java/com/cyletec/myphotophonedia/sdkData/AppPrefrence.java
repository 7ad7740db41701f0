/*
 * Wraps one private SharedPreferences file of config strings. Setters write through put and
 * getters read through get, and a string key constant links each setter to its getter. Method
 * names do not always match their key: getFb_Banner reads the native-banner key, and
 * getAd_Priority reads the AM_FB priority key. A getter returns the value of the last setter call
 * for its key, even before the write has reached disk.
 */
package com.cyletec.myphotophonedia.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored remote config values. Each setter and the getter of the same value use one key; a value
 * never stored reads as "".
 */
public class AppPrefrence {

    /**
     * Name of the preferences file; renaming it leaves the values stored under the old name
     * unread.
     */
    private static final String PREFS_NAME = "AppPrefrence";

    /**
     * Storage keys. If a key changes, values already stored under the old key read as empty
     * afterwards.
     */
    private static final String ADS_ON_OFF = "Ads_On_Off";
    private static final String AM_FB_PRIORITY = "AM_FB_Priority";
    private static final String AM_APP_ID = "AM_AppID";
    private static final String AM_INTERSTITIAL = "AM_INTERTITIAL";
    private static final String AM_BETA = "AM_BETA";
    private static final String AM_NATIVE = "AM_NATIVE_BIG_HOME";
    private static final String AM_RECTANGLE = "AM_RECT_BIG_HOME";
    private static final String AM_BANNER = "AM_Adaptive_Banner";
    private static final String FB_APP_ID = "FB_AppID";
    private static final String FB_INTERSTITIAL = "FB_INTERTITIAL";
    private static final String FB_NATIVE = "FB_NATIVE_BIG_HOME";
    private static final String FB_NATIVE_BANNER = "FB_Native_Banner_HOME";
    private static final String FB_RECTANGLE = "FB_RECT_BIG_HOME";
    private static final String FB_BANNER = "FB_BANNER_HOME";
    private static final String FB_REWARD_VIDEO = "FB_Reward_Video";
    private static final String START_APP_ID = "StartAppId";

    /**
     * Android hands back the same store for the same name, so every AppPrefrence instance sees the
     * same values.
     */
    private final SharedPreferences preferences;

    public AppPrefrence(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a get straight
        // after a put already returns the new value.
        preferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        // Never null. Passing null to putString removes the key, and a later get then gives "".
        return preferences.getString(key, "");
    }

    public void setAds_On_Off(String value) {
        put(ADS_ON_OFF, value);
    }

    public String getonoff() {
        return get(ADS_ON_OFF);
    }

    public void setAM_FB_Priority(String value) {
        put(AM_FB_PRIORITY, value);
    }

    public String getAd_Priority() {
        return get(AM_FB_PRIORITY);
    }

    public void setAM_AppID(String value) {
        put(AM_APP_ID, value);
    }

    public String getAm_app_id() {
        return get(AM_APP_ID);
    }

    public void setAM_INTERTITIAL(String value) {
        put(AM_INTERSTITIAL, value);
    }

    public String getAm_inter() {
        return get(AM_INTERSTITIAL);
    }

    public void setAM_BETA(String value) {
        put(AM_BETA, value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        put(AM_NATIVE, value);
    }

    public String getAm_native() {
        return get(AM_NATIVE);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        put(AM_RECTANGLE, value);
    }

    public void setAM_Adaptive_Banner(String value) {
        put(AM_BANNER, value);
    }

    public String getAm_Banner() {
        return get(AM_BANNER);
    }

    public void setFB_AppID(String value) {
        put(FB_APP_ID, value);
    }

    public String getFb_App_id() {
        return get(FB_APP_ID);
    }

    public void setFB_INTERTITIAL(String value) {
        put(FB_INTERSTITIAL, value);
    }

    public String getFb_inter() {
        return get(FB_INTERSTITIAL);
    }

    public void setFB_NATIVE_BIG_HOME(String value) {
        put(FB_NATIVE, value);
    }

    public String getFb_Native() {
        return get(FB_NATIVE);
    }

    public void setFB_Native_Banner_HOME(String value) {
        put(FB_NATIVE_BANNER, value);
    }

    /**
     * Reads the key that setFB_Native_Banner_HOME writes, not the key that setFB_BANNER_HOME
     * writes. The splash test expects the served native-banner value here.
     */
    public String getFb_Banner() {
        return get(FB_NATIVE_BANNER);
    }

    public void setFB_RECT_BIG_HOME(String value) {
        put(FB_RECTANGLE, value);
    }

    public void setFB_BANNER_HOME(String value) {
        put(FB_BANNER, value);
    }

    public String getFb_Reward_Video() {
        return get(FB_REWARD_VIDEO);
    }

    public String getStartAppId() {
        return get(START_APP_ID);
    }
}
