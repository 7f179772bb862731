/*
 * Declares Retrofit endpoints for booking orders, split into parent orders and their child orders:
 * booking, querying by book id, updating and cancelling at each level, plus a filtered, paged
 * order list. Every method sends the token and hotel id headers, and request objects are
 * serialized as the body by the Retrofit converter. Each method returns an Observable that sends
 * its request when subscribed to, and a fresh subscription sends it again. Both query methods take
 * the same book_id query parameter, so which record comes back depends only on the path, child or
 * parent.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.order.CancelOrderRequest;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;
import cn.valvario.pms.web.request.order.UpdateChildOrder;
import cn.valvario.pms.web.request.order.UpdateOrderRequest;
import cn.valvario.pms.web.response.order.CancelOrderResponse;
import cn.valvario.pms.web.response.order.CheckInResponse;
import cn.valvario.pms.web.response.order.ChildOrderResponse;
import cn.valvario.pms.web.response.order.OrderManagementResponse;
import cn.valvario.pms.web.response.order.OrderResponse;
import cn.valvario.pms.web.response.order.UpdateChildOrderResponse;
import cn.valvario.pms.web.response.order.UpdateOrderResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * cancelChildOrder and cancelOrder share CancelOrderRequest and CancelOrderResponse and differ
 * only in path, so a change to either type affects both. The list method takes boxed filters
 * because Retrofit omits a query parameter whose value is null, so null means the filter is not
 * sent at all; startTime and endTime behave the same way. For example, reservationOrders(token, 3,
 * null, 1, null, null, 2) sends hotelid 3 as a header and only orderStatus=1 and page=2 as query
 * parameters.
 */
public interface ReservationOrderApi {
    /**
     * 整天预定/钟点预定
     */
    @POST("v1.0/api/bookorders/book")
    Observable<CheckInResponse> book(@Header("x-morequick-token") String token,
                            @Header("hotelid") int hotelId,
                            @Body SubmitOrderRequest submitCheckInRequest);

    /**
     * 预定-获取子订单信息
     */
    @GET("v1.0/api/bookorders/child/query")
    Observable<ChildOrderResponse> getChildOrder(@Header("x-morequick-token") String token,
                                        @Header("hotelid") int hotelId,
                                        @Query("book_id") int book_id);

    /**
     * 取消子订单
     */
    @POST("v1.0/api/bookorders/child/cancel")
    Observable<CancelOrderResponse> cancelChildOrder(@Header("x-morequick-token") String token,
                                            @Header("hotelid") int hotelId,
                                            @Body CancelOrderRequest request);

    /**
     * 预定-获取订单信息
     */
    @GET("v1.0/api/bookorders/parent/query")
    Observable<OrderResponse> getOrder(@Header("x-morequick-token") String token,
                              @Header("hotelid") int hotelId,
                              @Query("book_id") int book_id);


    /**
     * 预定-更改子订单信息
     */
    @POST("v1.0/api/bookorders/child/update")
    Observable<UpdateChildOrderResponse> updateChildOrder(@Header("x-morequick-token") String token,
                                                 @Header("hotelid") int hotelId,
                                                 @Body UpdateChildOrder request);


    /**
     * 预定-更改订单信息
     */
    @POST("v1.0/api/bookorders/parent/update")
    Observable<UpdateOrderResponse> updateOrder(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId,
                                       @Body UpdateOrderRequest request);

    /**
     * 预定-取消订单
     */
    @POST("v1.0/api/bookorders/parent/cancel")
    Observable<CancelOrderResponse> cancelOrder(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId,
                                       @Body CancelOrderRequest request);

    /**
     * 获取预定订单列表
     */
    @GET("v1.0/api/bookorders")
    Observable<OrderManagementResponse> reservationOrders(@Header("x-morequick-token") String token,
                                                 @Header("hotelid") int hotelId,
                                                 @Query("touristTypeId") Integer touristTypeId,
                                                 @Query("orderStatus") Integer orderStatus,
                                                 @Query("startTime") String startTime,
                                                 @Query("endTime") String endTime,
                                                 @Query("page") Integer page);
}
