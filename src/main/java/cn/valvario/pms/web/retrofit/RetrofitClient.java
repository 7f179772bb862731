package cn.valvario.pms.web.retrofit;

import cn.valvario.pms.web.client.ApiRetrofitHolder;

import retrofit2.Retrofit;

/**
 * Another name for the shared API Retrofit; it hands out the instance held by ApiRetrofitHolder.
 */
public class RetrofitClient {

    public static Retrofit getInstance() {
        return ApiRetrofitHolder.getRetrofit();
    }
}
