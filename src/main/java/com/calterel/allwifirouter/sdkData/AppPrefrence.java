/*
 * Writes the SDK server's ad settings into the private SharedPreferences file "AppPrefrence", one
 * string per setter, each under its setter's name without "set". There are no getters, so readers
 * open the same file and use the same keys.
 */
package com.calterel.allwifirouter.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings from the SDK server, kept in the app's SharedPreferences file "AppPrefrence",
 * each under the name of its setter.
 */
public class AppPrefrence {

    private final SharedPreferences preferences;

    public AppPrefrence(Context context) {
        preferences = context.getSharedPreferences("AppPrefrence", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after a setter already sees the new value; each call overwrites the
        // previous value for its key.
        preferences.edit().putString(key, value).apply();
    }

    public void setAds_On_Off(String value) {
        put("Ads_On_Off", value);
    }

    public void setAM_FB_Priority(String value) {
        put("AM_FB_Priority", value);
    }

    public void setAM_AppID(String value) {
        put("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        // The key is spelled "AM_INTERTITIAL", as is "FB_INTERTITIAL" below, and readers must use
        // that exact spelling.
        put("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        put("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        put("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        put("AM_RECT_BIG_HOME", value);
    }

    public void setAM_Adaptive_Banner(String value) {
        put("AM_Adaptive_Banner", value);
    }

    public void setFB_AppID(String value) {
        put("FB_AppID", value);
    }

    public void setFB_INTERTITIAL(String value) {
        put("FB_INTERTITIAL", value);
    }

    public void setFB_NATIVE_BIG_HOME(String value) {
        put("FB_NATIVE_BIG_HOME", value);
    }

    public void setFB_Native_Banner_HOME(String value) {
        put("FB_Native_Banner_HOME", value);
    }

    public void setFB_RECT_BIG_HOME(String value) {
        put("FB_RECT_BIG_HOME", value);
    }

    public void setFB_BANNER_HOME(String value) {
        put("FB_BANNER_HOME", value);
    }
}
