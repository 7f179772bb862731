/*
 * Application subclass that publishes itself as a static singleton, opens the three preference
 * stores and registers a Logger adapter. The adapter's isLoggable returns false for every priority
 * and tag, so Logger calls through this adapter print nothing.
 */
package cn.valvario.pms.application;

import androidx.multidex.MultiDexApplication;

import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.PermissionPrefs;
import cn.valvario.pms.prefs.UserSession;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class MyApplication extends MultiDexApplication {

    private static volatile MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so getInstance is non-null for any later code, including the lazy
        // fallback in the prefs classes' getPrefs.
        instance = this;

        UserSession.initPrefs(this);
        LoginPrefs.initPrefs(instance);
        PermissionPrefs.initPrefs(instance);

        // 初始化logger
        PrettyFormatStrategy logFormat = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(5)
                .tag("MoreQuick")
                .logStrategy(new LogcatLogStrategy())
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(logFormat) {
            @Override
            public final boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

}
