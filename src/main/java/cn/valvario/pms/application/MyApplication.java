package cn.valvario.pms.application;

import androidx.multidex.MultiDexApplication;

import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.PermissionPrefs;
import cn.valvario.pms.prefs.UserSession;

import com.d.a.e_2;
import com.d.a.f_2;
import com.d.a.h;

public class MyApplication extends MultiDexApplication {

    private static volatile MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first: the prefs classes fall back to getInstance() when used before initPrefs, and
        // it is null until this line.
        instance = this;

        // All three stores are opened here, before any activity reads the token or the autoLogin
        // flag.
        UserSession.initPrefs(this);
        LoginPrefs.initPrefs(instance);
        PermissionPrefs.initPrefs(instance);

        // 初始化logger
        h.a_2 builder = new h.a_2((byte) 0);
        builder.c = false;
        builder.a = 0;
        builder.b = 5;
        builder.e = "MoreQuick";
        if (builder.d == null) {
            builder.d = new e_2();
        }
        h logFormat = new h(builder, (byte) 0);
        f_2.a(new com.d.a.a_2(logFormat) {
            @Override
            public final boolean a() {
                return false;
            }
        });
    }

}
