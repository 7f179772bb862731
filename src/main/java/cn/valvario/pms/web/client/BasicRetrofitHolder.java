/*
 * Lazily builds one shared Retrofit instance with the same timeouts, retry and logging setup as
 * ApiRetrofitHolder, but with no header-rewriting interceptor and with a default Gson converter.
 * Requests therefore carry only the headers the API interfaces declare, and Date fields get Gson's
 * standard parsing. The base URL comes from UserSession's stored root, or a fixed default when
 * that is empty, and is read only when the instance is built.
 */
package cn.valvario.pms.web.client;

import android.text.TextUtils;

import cn.valvario.pms.prefs.UserSession;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 无参数的retrofit
 */

public class BasicRetrofitHolder {

    /**
     * Volatile so a reader outside the lock never sees a partly built instance.
     */
    private static volatile Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (BasicRetrofitHolder.class) {
                if (retrofit == null) {

                    //log 拦截器
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                        }
                    });
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                    //okHttpClient
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                            .readTimeout(15, TimeUnit.SECONDS)//设置读取超时时间
                            .writeTimeout(15, TimeUnit.SECONDS)//写入超时
                            .addInterceptor(logging);
                    builder.retryOnConnectionFailure(true); //失败重发
                    OkHttpClient okHttpClient = builder.build();

                    //构建retrofit
                    retrofit = new Retrofit.Builder()
                            .baseUrl(TextUtils.isEmpty(UserSession.getApiRoot()) ? "https://api.example/" : UserSession.getApiRoot())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(okHttpClient)
                            .build();

                }
            }
        }
        return retrofit;
    }

    /**
     * The next getRetrofit call builds a new instance with the current API root.
     */
    public static void clearInstance() {
        retrofit = null;
    }
}
