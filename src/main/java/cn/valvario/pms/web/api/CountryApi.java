package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.country.CascadeResponse;
import cn.valvario.pms.web.response.country.ForeignCascadeResponse;

import retrofit2.http.GET;

/**
 * 类描述：国家/地区
 */

public interface CountryApi {

    /**
     * 获取国家/地区数据（国内）
     */
    @GET("v1.0/api/asset/country/cascade")
    Observable<CascadeResponse> cascade();

    /**
     * 获取国家/地区数据（国外）
     */
    @GET("v1.0/api/asset/country/foreign/cascade")
    Observable<ForeignCascadeResponse> foreignCascade();


}
