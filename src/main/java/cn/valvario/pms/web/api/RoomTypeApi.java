/*
 * Declares Retrofit endpoints for room types: listing them, reading types cascaded with their
 * rooms for a given start date and stay length, creating a type together with its rooms, and
 * updating or deleting a type. Each call sends the token and hotel id headers and returns an
 * RxJava Observable that makes the request on subscription.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.roomtype.RoomTypeNewRequest;
import cn.valvario.pms.web.response.roomtype.RoomAllCascadeResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeAllResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeDeleteResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeNewResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeUpdateResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * roomTypeNew and roomTypeUpdate take the same RoomTypeNewRequest body and differ only by path. In
 * roomAllCascade the sDate, days and hours parameters are all nullable and omitted by Retrofit
 * when null, so a call with only days set to 2 sends days=2 alone. roomTypeDelete puts typeId into
 * the path, so removing type 7 posts to roomtypes/remove/7 with no body.
 */
public interface RoomTypeApi {
    /**
     * 获取所有房型
     */
    @GET("v1.0/api/roomtypes")
    Observable<RoomTypeAllResponse> roomTypeAll(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId);

    /**
     * 获取房型与房间级联
     */
    @GET("v1.0/api/rooms/cascade")
    Observable<RoomAllCascadeResponse> roomAllCascade(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Query("sDate") String sDate,
                                             @Query("days") Integer days,
                                             @Query("hours") Integer hours);



    /**
     * 新增房型及房间
     */
    @POST("v1.0/api/roomtypes/createWithRooms")
    Observable<RoomTypeNewResponse> roomTypeNew(@Header("x-morequick-token") String token,
                                    @Header("hotelid") int hotelId,
                                    @Body RoomTypeNewRequest roomTypeNew);

    /**
     * 删除房型
     */
    @POST("v1.0/api/roomtypes/remove/{typeId}")
    Observable<RoomTypeDeleteResponse> roomTypeDelete(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Path("typeId") int typeId);

    /**
     * 修改房型
     */
    @POST("v1.0/api/roomtypes/update")
    Observable<RoomTypeUpdateResponse> roomTypeUpdate(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Body RoomTypeNewRequest roomTypeNew);

}
