/*
 * Declares Retrofit endpoints for room pricing: four older endpoints marked deprecated that read
 * and set whole-day and hourly room prices, and three price-scheme endpoints that list schemes for
 * a room type, list the room types on the scheme path, and create a scheme. Each call sends the
 * token and hotel id headers and returns an RxJava Observable that issues the request on
 * subscription.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.roompricetag.EditPriceTagFullRoomRequest;
import cn.valvario.pms.web.request.roompricetag.EditPriceTagHourlyRoomRequest;
import cn.valvario.pms.web.request.roompricetag.SchemesCreateRequest;
import cn.valvario.pms.web.response.roompricetag.AllPriceTagFullRoomResponse;
import cn.valvario.pms.web.response.roompricetag.AllPriceTagHourlyRoomResponse;
import cn.valvario.pms.web.response.roompricetag.EditPriceTagFullRoomResponse;
import cn.valvario.pms.web.response.roompricetag.EditPriceTagHourlyRoomResponse;
import cn.valvario.pms.web.response.roompricetag.SchemesCreateResponse;
import cn.valvario.pms.web.response.roompricetag.SchemesResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeAllResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RoomPriceTagApi {
    /**
     * 获取所有全日房间配置
     */
    @Deprecated
    @GET("v1.0/api/hotel/price/allDayRoom/all")
    Observable<AllPriceTagFullRoomResponse> allFullRoom(@Header("x-morequick-token") String token,
                                               @Header("hotelid") int hotelId);

    /**
     * 获取所有钟点房间配置
     */
    @Deprecated
    @GET("v1.0/api/hotel/price/hourRoom/all")
    Observable<AllPriceTagHourlyRoomResponse> allHourlyRoom(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId);

    /**
     * 修改任意日期全日房价格配置
     */
    @Deprecated
    @POST("v1.0/api/hotel/price/set/allDayRoom")
    Observable<EditPriceTagFullRoomResponse> editFullRoom(@Header("x-morequick-token") String token,
                                                 @Header("hotelid") int hotelId,
                                                 @Body EditPriceTagFullRoomRequest request);


    /**
     * 修改任意日期钟点房间
     */
    @Deprecated
    @POST("v1.0/api/hotel/price/set/hourRoom")
    Observable<EditPriceTagHourlyRoomResponse> editHourlyRoom(@Header("x-morequick-token") String token,
                                                     @Header("hotelid") int hotelId,
                                                     @Body EditPriceTagHourlyRoomRequest request);

    /**
     * 获取价格方案列表
     */
    @GET("v1.0/api/schemes")
    Observable<SchemesResponse> schemes(@Header("x-morequick-token") String token,
                               @Header("hotelid") int hotelId,
                               @Query("roomTypeId") int roomTypeId);

    /**
     * 获取所有的房型
     */
    @GET("v1.0/api/schemes/roomtypes")
    Observable<RoomTypeAllResponse> schemesRoomTypeAll(@Header("x-morequick-token") String token,
                                              @Header("hotelid") int hotelId);

    /**
     * 创建价格方案
     */
    @POST("v1.0/api/schemes/create")
    Observable<SchemesCreateResponse> schemesCreate(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId,
                                       @Body SchemesCreateRequest request);


}
