/*
 * Static access to the SharedPreferences file "login" for string and boolean values. initPrefs
 * creates the handle once, using double-checked locking on the volatile field, so later calls with
 * another Context change nothing. Every accessor goes through getPrefs, which initializes from
 * MyApplication.getInstance() if initPrefs has not run yet.
 */
package cn.valvario.pms.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.valvario.pms.application.MyApplication;

/**
 * 保存登录相关信息
 */
public class LoginPrefs {

    private static volatile SharedPreferences sharedPreferences;

    private static SharedPreferences getPrefs() {
        if (sharedPreferences == null) {
            initPrefs(MyApplication.getInstance());
            if (sharedPreferences == null) {
                throw new NullPointerException("ShareLoginUtil sharedPreferences null");
            }
        }
        return sharedPreferences;
    }
    /**
     * ----------------------------------------------------
     * 存放和取值
     * ----------------------------------------------------
     */

    public static String getString(String key) {
        // Absent keys read as the empty string.
        return getPrefs().getString(key, "");
    }

    public static void initPrefs(Context context) {
        if (sharedPreferences == null) {
            synchronized (LoginPrefs.class) {
                if (sharedPreferences == null) {
                    // Mode 0 is Context.MODE_PRIVATE; the first Context passed here fixes the
                    // handle for the whole process.
                    sharedPreferences = context.getSharedPreferences("login", 0);
                }
            }
        }
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        getPrefs().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // Absent keys read as false, so a flag such as "autoLogin" stays off until it is set.
        return getPrefs().getBoolean(key, false);
    }

}
