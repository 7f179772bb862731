/*
 * Static boolean store backed by the SharedPreferences file "permission". initPrefs creates the
 * handle once under double-checked locking; otherwise getPrefs creates it on first use from
 * MyApplication.getInstance(). An absent key reads as false. putBoolean saves with apply, so the
 * value is visible at once and written to disk asynchronously.
 */
package cn.valvario.pms.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.valvario.pms.application.MyApplication;

public class PermissionPrefs {

    private static volatile SharedPreferences sharedPreferences;

    public static void initPrefs(Context context) {
        if (sharedPreferences == null) {
            synchronized (PermissionPrefs.class) {
                if (sharedPreferences == null) {
                    sharedPreferences = context.getSharedPreferences("permission", 0);
                }
            }
        }
    }

    /**
     * ----------------------------------------------------
     * 存放和取值
     * ----------------------------------------------------
     */

    private static SharedPreferences getPrefs() {
        if (sharedPreferences == null) {
            initPrefs(MyApplication.getInstance());
            if (sharedPreferences == null) {
                throw new NullPointerException("SharePermissionUtil sharedPreferences null");
            }
        }
        return sharedPreferences;
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getPrefs().getBoolean(key, false);
    }

}
