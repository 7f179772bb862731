package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.entity.pricetagroom.SettingHourly;
import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;
import cn.valvario.pms.web.request.checkouttime.SettingWholeDayCreateRequest;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyCreateResponse;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyDefaultResponse;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyDeleteResponse;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyResponse;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyUpdateResponse;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayCreateResponse;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayDefaultResponse;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayDeleteResponse;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayResponse;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayUpdateResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 类描述：结账时间配置
 */


public interface CheckOutTimeApi {

    /**
     * 获取按全日房价格
     */
    @GET("v1.0/api/settings/wholeDay")
    Observable<SettingWholeDayResponse> wholeDay(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);

    /**
     * 获取按全日房默认配置
     */
    @GET("v1.0/api/settings/wholeDay/default")
    Observable<SettingWholeDayDefaultResponse> wholeDayDefault(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);

    /**
     * 按全日房删除
     */
    @POST("v1.0/api/settings/wholeDay/delete/{wholeDayRoomSetId}")
    Observable<SettingWholeDayDeleteResponse> wholeDayDelete(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid, @Path("wholeDayRoomSetId") int wholeDayRoomSetId);

    /**
     * 按全日房修改
     */
    @POST("v1.0/api/settings/wholeDay/update")
    Observable<SettingWholeDayUpdateResponse> wholeDayUpdate(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelId, @retrofit2.http.Body SettingWholeDay settingWholeDay);

    /**
     * 按全日房添加
     */
    @POST("v1.0/api/settings/wholeDay/create")
    Observable<SettingWholeDayCreateResponse> wholeDayCreate(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelId, @retrofit2.http.Body SettingWholeDayCreateRequest request);

    /**
     * 获取按小时配置
     */
    @GET("v1.0/api/settings/hours")
    Observable<SettingHourlyResponse> hourly(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);

    /**
     * 添加按小时
     */
    @POST("v1.0/api/settings/hours/create")
    Observable<SettingHourlyCreateResponse> hourlyCreate(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelId, @retrofit2.http.Body SettingHourly settingHourly);

    /**
     * 更新按小时
     */
    @POST("v1.0/api/settings/hours/update")
    Observable<SettingHourlyUpdateResponse> hourlyUpdate(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelId, @retrofit2.http.Body SettingHourly settingHourly);

    /**
     * 获取按小时配置默认值
     */
    @GET("v1.0/api/settings/hours/default")
    Observable<SettingHourlyDefaultResponse> hourlyDefault(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelId);

    /**
     * 删除按小时配置
     */
    @POST("v1.0/api/settings/hours/delete/{hourRoomSetId}")
    Observable<SettingHourlyDeleteResponse> hourlyDelete(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelId, @Path("hourRoomSetId") int hourRoomSetId);

}
