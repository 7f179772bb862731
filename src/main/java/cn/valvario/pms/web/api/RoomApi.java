/*
 * Declares Retrofit endpoints for rooms and their daily state: calendar and one-day state views,
 * the room-state table and its room-type summary, room listing, bulk create, update and delete,
 * dirty-flag updates, maintenance add and cancel, and whole-day or hourly price quotes. Every call
 * sends the token and hotel id headers and returns an RxJava Observable that performs the request
 * on subscription. Write methods serialize their body objects through the Retrofit converter; read
 * methods pass filters as query parameters.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.room.MaintainBatchAddRequest;
import cn.valvario.pms.web.request.room.MaintainCancelRequest;
import cn.valvario.pms.web.request.room.RoomDeleteRequest;
import cn.valvario.pms.web.request.room.RoomNewRequest;
import cn.valvario.pms.web.request.room.RoomStateDirtyRequest;
import cn.valvario.pms.web.request.room.RoomUpdateRequest;
import cn.valvario.pms.web.response.room.BillingDayRoomResponse;
import cn.valvario.pms.web.response.room.BillingHourlyRoomResponse;
import cn.valvario.pms.web.response.room.CalendarResponse;
import cn.valvario.pms.web.response.room.MaintainBatchAddResponse;
import cn.valvario.pms.web.response.room.MaintainCancelResponse;
import cn.valvario.pms.web.response.room.OneDayResponse;
import cn.valvario.pms.web.response.room.RoomAllResponse;
import cn.valvario.pms.web.response.room.RoomDeleteResponse;
import cn.valvario.pms.web.response.room.RoomNewResponse;
import cn.valvario.pms.web.response.room.RoomStateDirtyResponse;
import cn.valvario.pms.web.response.room.RoomStateTableResponse;
import cn.valvario.pms.web.response.room.RoomTypeStateTableResponse;
import cn.valvario.pms.web.response.room.RoomUpdateResponse;
import cn.valvario.pms.web.response.roomtype.TypeRoomAllResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Boxed query parameters, such as roomTypeID in calendar, the four filters in oneDay and
 * enterPriseId in billingDayRoom, are dropped by Retrofit when null, so null means no filter,
 * while primitive int parameters are always sent, so 0 goes out as 0. String parameters like
 * mobilePhone are likewise omitted when null. Query names are sent exactly as written: calendar
 * uses roomTypeID while roomListType and oneDay use roomTypeId, and calendar and billing use sDate
 * rather than startTime. roomStateDirty sends the whole list as one body, one element per list
 * entry. billingDayRoom prices a stay by start date plus a day count, billingHourlyRoom by start
 * date plus an hour count.
 */
public interface RoomApi {

    /**
     * 日历数据
     */
    @GET("v1.0/api/states/calendar")
    Observable<CalendarResponse> calendar(@Header("x-morequick-token") String token,
                                 @Header("hotelid") int hotelId,
                                 @Query("roomTypeID") Integer roomTypeID,
                                 @Query("sDate") String sDate,
                                 @Query("eDate") String eDate);


    /**
     * 获取所有的房间列表
     */
    @GET("v1.0/api/hotel/room/all")
    Observable<RoomAllResponse> roomAll(@Header("x-morequick-token") String token,
                               @Header("hotelid") int hotelId);

    /**
     * 根据TypeId获取所有的房间列表
     */
    @GET("v1.0/api/rooms/roomTypeId")
    Observable<TypeRoomAllResponse> roomListType(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId,
                                       @Query("roomTypeId") int roomTypeId);

    /**
     * 房态表的房间与房型
     */
    @GET("v1.0/api/orders/roomTypeStatics")
    Observable<RoomTypeStateTableResponse> roomTypeStateTable(@Header("x-morequick-token") String token,
                                                     @Header("hotelid") int hotelId,
                                                     @Query("date") String date);

    /**
     * 房态表的入住订单
     */
    @GET("v1.0/api/orders/roomStatics")
    Observable<RoomStateTableResponse> roomStateTable(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime);

    /**
     * 修改房间脏标
     */
    @POST("v1.0/api/rooms/states/update")
    Observable<RoomStateDirtyResponse> roomStateDirty(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Body List<RoomStateDirtyRequest> stateDirtyRequestList);

    /**
     * 删除房间
     */
    @POST("v1.0/api/rooms/bulkDelete")
    Observable<RoomDeleteResponse> roomDelete(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Body RoomDeleteRequest request);

    /**
     * 批量新建房间
     */
    @POST("v1.0/api/rooms/bulkCreate")
    Observable<RoomNewResponse> roomNew(@Header("x-morequick-token") String token,
                               @Header("hotelid") int hotelId,
                               @Body RoomNewRequest roomNew);

    /**
     * 更改房间信息
     */
    @POST("v1.0/api/rooms/update")
    Observable<RoomUpdateResponse> roomUpdate(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Body RoomUpdateRequest roomUpdate);

    /**
     * 当前保养与房间状态
     */
    @GET("v1.0/api/states/oneDay")
    Observable<OneDayResponse> oneDay(@Header("x-morequick-token") String token,
                             @Header("hotelid") int hotelId,
                             @Query("roomTypeId") Integer roomTypeId,
                             @Query("maintainType") Integer maintainType,
                             @Query("touristTypeId") Integer touristTypeId,
                             @Query("ct_id") Integer ctId,
                             @Query("date") String date);

    /**
     * 取消房间保养
     */
    @POST("v1.0/api/maintains/cancel")
    Observable<MaintainCancelResponse> maintainCancel(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Body MaintainCancelRequest request);

    /**
     * 新增保养操作
     */
    @POST("v1.0/api/maintains/bulkCreate")
    Observable<MaintainBatchAddResponse> maintainBatchAdd(@Header("x-morequick-token") String token,
                                                 @Header("hotelid") int hotelId,
                                                 @Body MaintainBatchAddRequest maintains);

    /**
     * 获取整天价格
     */
    @GET("v1.0/api/roomtypes/wholeDay/prices")
    Observable<BillingDayRoomResponse> billingDayRoom(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Query("roomId") int roomId,
                                             @Query("touristTypeId") int touristTypeId,
                                             @Query("mobilePhone") String mobilePhone,
                                             @Query("enterPriseId") Integer EnterPriseId,
                                             @Query("sDate") String sDate,
                                             @Query("days") int days);

    /**
     * 获取钟点价格
     */
    @GET("v1.0/api/roomtypes/hours/price")
    Observable<BillingHourlyRoomResponse> billingHourlyRoom(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId,
                                                   @Query("roomId") int roomId,
                                                   @Query("sDate") String sDate,
                                                   @Query("hours") int hours);
}
