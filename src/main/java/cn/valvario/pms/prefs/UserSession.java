/*
 * Static store in the SharedPreferences file "userToken" for the login token, a temporary token,
 * the hotel id, the hotel name and an API root. Every getter and setter goes through getPrefs,
 * which initializes from MyApplication.getInstance() when initPrefs has not been called. initPrefs
 * builds the handle only once, under double-checked locking. Setters use apply, so values are
 * readable immediately while disk writes happen in the background.
 */
package cn.valvario.pms.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.valvario.pms.application.MyApplication;

public class UserSession {

    private static volatile SharedPreferences sharedPreferences;

    public static String getToken() {
        // The empty default lets StartPageActivity treat a missing token as not logged in.
        return getPrefs().getString("token", "");
    }

    public static void setHotelId(int id) {
        getPrefs().edit().putInt("hotel_id", id).apply();
    }

    public static void initPrefs(Context context) {
        if (sharedPreferences == null) {
            synchronized (UserSession.class) {
                if (sharedPreferences == null) {
					sharedPreferences = context.getSharedPreferences("userToken", 0);
                }
            }
        }
    }

    public static void setToken(String token) {
        // Passing null removes the key, after which getToken returns the empty string.
        getPrefs().edit().putString("token", token).apply();
    }

    public static String getTempToken() {
        return getPrefs().getString("temp_token", "");
    }

    public static void setTempToken(String token) {
        getPrefs().edit().putString("temp_token", token).apply();
    }

    private static SharedPreferences getPrefs() {
        if (sharedPreferences == null) {
            initPrefs(MyApplication.getInstance());
            if (sharedPreferences == null) {
                throw new NullPointerException("ShareLoginUtil sharedPreferences null");
            }
        }
        return sharedPreferences;
    }

    public static int getHotelId() {
        // -1 comes back when no hotel id has been stored.
        return getPrefs().getInt("hotel_id", -1);
    }

    public static void setHotelName(String hotel_name) {
        getPrefs().edit().putString("hotel_name", hotel_name).apply();
    }

    public static String getHotelName() {
        return getPrefs().getString("hotel_name", "");
    }

    public static void setApiRoot(String apiRoot) {
        getPrefs().edit().putString("api_root", apiRoot).apply();
    }

    public static String getApiRoot() {
        return getPrefs().getString("api_root", "");
    }

}
