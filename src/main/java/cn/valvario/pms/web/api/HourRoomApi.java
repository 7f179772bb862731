/*
 * Retrofit endpoints for hourly room types: list, create, edit and delete. Every method is marked
 * @Deprecated, so callers get compiler deprecation warnings. Each method returns an RxJava
 * Observable and sends the token and hotelid headers.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.entity.hourlyroom.HourlyRoom;
import cn.valvario.pms.web.response.hourroom.HourRoomAllResponse;
import cn.valvario.pms.web.response.hourroom.HourRoomDeleteResponse;
import cn.valvario.pms.web.response.hourroom.HourRoomNewResponse;
import cn.valvario.pms.web.response.hourroom.HourRoomUpdateResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Create and edit send a HourlyRoom entity directly as the JSON body, not a separate request
 * class.
 */
public interface HourRoomApi {

    /**
     * Lists the hourly room types of the hotel in the hotelid header.
     */
    @GET("v1.0/api/hotel/hourRoom/all")
    @Deprecated
    Observable<HourRoomAllResponse> hourRoomAll(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId);

    /**
     * 新建钟点房型
     */
    @POST("v1.0/api/hotel/hourRoom/new")
    @Deprecated
    Observable<HourRoomNewResponse> hourRoomNew(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Body HourlyRoom hourlyRoom);
    /**
     * 编辑酒店时钟房型接口
     */
    @POST("v1.0/api/hotel/hourRoom/update/{id}")
    @Deprecated
    Observable<HourRoomUpdateResponse> hourRoomUpdate(@Header("x-morequick-token") String token,
                                               @Header("hotelid") int hotelId,
                                               @Path("id") int rsmpType_id,
                                               @Body HourlyRoom hourlyRoom);
    /**
     * 删除酒店钟点房型接口
     */
    @GET("v1.0/api/hotel/hourRoom/delete/{id}")
    @Deprecated
    Observable<HourRoomDeleteResponse> hourRoomDelete(@Header("x-morequick-token") String token,
                                               @Header("hotelid") int hotelId,
                                               @Path("id") int rsmpType_id);
}
