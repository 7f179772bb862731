/*
 * Lazily builds and caches one shared Retrofit instance whose OkHttp client sets a JSON content
 * type, an escaped User-Agent and the app's version code on every request. getRetrofit creates it
 * on first use with double-checked locking and reads the API root from UserSession only at that
 * moment. clearInstance drops the cached instance, so the next getRetrofit call rebuilds it with
 * whatever root is stored then. Responses are parsed by a Gson that uses DateDeserializer for Date
 * fields and are exposed as RxJava 2 call results.
 */
package cn.valvario.pms.web.client;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import cn.valvario.pms.application.MyApplication;
import cn.valvario.pms.prefs.UserSession;

import cn.valvario.pms.util.json.DateDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 有参数的retrofit
 */

public class ApiRetrofitHolder {

    /**
     * Marked volatile so a thread that reads it outside the lock sees a fully built instance
     * published by another thread.
     */
    private static volatile Retrofit retrofit;

    public static Retrofit getRetrofit() {
        // The outer check skips locking once the instance exists; the inner check stops a thread
        // that waited on the lock from building a second instance.
        if (retrofit == null) {
            synchronized (ApiRetrofitHolder.class) {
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
                            .writeTimeout(15, TimeUnit.SECONDS);//写入超时
                    builder.retryOnConnectionFailure(true); //失败重发
                    OkHttpClient okHttpClient = builder
                            .addInterceptor(logging)
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // header() replaces any value already set under that name, so
                                    // every request goes out with this content type whatever the
                                    // API interface declares.
                                    Request.Builder request = chain.request()
                                            .newBuilder()
                                            .header("Content-Type", "application/json;charset=UTF-8")
                                            .removeHeader("User-Agent") //移除原始的 User-Agent
                                            .header("User-Agent", buildUserAgent());//重写 User-Agent

                                    //在header里添加版本号标识
                                    try {
                                        // Looked up on every request rather than cached; if the
                                        // lookup throws, the error is only printed and the request
                                        // proceeds without a version header.
                                        int version = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0).versionCode;
                                        request.header("version", String.valueOf(version));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return chain.proceed(request.build());
                                }
                            })
                            .build();

                    //使用UserSession 中的baseUrl
                    String apiRoot = UserSession.getApiRoot();
                    // A null or empty stored root falls back to a fixed default, and the chosen
                    // URL stays in use until clearInstance is called.
                    String baseUrl = TextUtils.isEmpty(apiRoot) ? "https://api.example/" : apiRoot;

                    //自定义gson
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(
                                    Date.class,
                                    new DateDeserializer())
                            .create();

                    //构建retrofit
                    retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(okHttpClient)
                            .build();

                }
            }
        }
        return retrofit;
    }

    /**
     * Clears under the same class lock that guards construction, so it does not interleave with a
     * build running inside getRetrofit.
     */
    public static void clearInstance() {
        if (retrofit != null) {
            synchronized (ApiRetrofitHolder.class) {
                if (retrofit != null) {
                    retrofit = null;
                }
            }
        }
    }

    /**
     * Prefers the WebView default user agent on API 17 and above, otherwise the JVM http.agent
     * property, then escapes every character outside printable ASCII.
     */
    private static String buildUserAgent() {
        String ua;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // Falls back to http.agent when the application instance is null or WebSettings
                // throws.
                if (MyApplication.getInstance() != null)//有时为null
                    ua = WebSettings.getDefaultUserAgent(MyApplication.getInstance());
                else
                    ua = System.getProperty("http.agent");
            } catch (Exception e) {
                ua = System.getProperty("http.agent");
            }
        } else {
            ua = System.getProperty("http.agent");
        }

        StringBuffer buffer = new StringBuffer();
        // 转义UA中的特殊字符 0x00-0x1F 及 0x7F 以上
        for (int i = 0, length = ua.length(); i < length; i++) {
            char c = ua.charAt(i);
            if (c > '\u001f' && c < '\u007f') {
                buffer.append(c);
            } else {
                buffer.append(String.format("\\u%04x", (int) c));
            }
        }

        return buffer.toString();
    }

}
