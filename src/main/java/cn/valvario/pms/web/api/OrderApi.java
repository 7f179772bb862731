/*
 * Retrofit endpoints for orders: a filtered, paged order list, reading parent and child orders,
 * updating and cancelling them, check-in, booking check-in and checkout. Each method returns an
 * RxJava Observable and sends the token and hotelid headers. Orders have two levels, parent and
 * child: separate paths read, update and cancel each level, and a parent order is addressed by an
 * order_id query value.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.order.BookCheckOutRequest;
import cn.valvario.pms.web.request.order.CancelOrderRequest;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;
import cn.valvario.pms.web.request.order.UpdateChildOrder;
import cn.valvario.pms.web.request.order.UpdateOrderRequest;
import cn.valvario.pms.web.response.order.BookCheckInResponse;
import cn.valvario.pms.web.response.order.BookCheckOutResponse;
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
 * Several calls share request types: both cancels take CancelOrderRequest, and bookCheckIn and
 * updateOrder both take UpdateOrderRequest.
 */
public interface OrderApi {

    /**
     * The boxed filters touristTypeId, orderStatus, payStatus and page are omitted when null, as
     * are null startTime or endTime strings. toffset is a primitive int, so it is always sent,
     * even as 0.
     */
    @GET("v1.0/api/orders")
    Observable<OrderManagementResponse> orderManagement(@Header("x-morequick-token") String token,
                                                 @Header("hotelid") int hotelId,
                                                 @Query("touristTypeId") Integer touristTypeId,
                                                 @Query("orderStatus") Integer orderStatus,
                                                 @Query("payStatus") Integer payStatus,
                                                 @Query("startTime") String startTime,
                                                 @Query("endTime") String endTime,
                                                 @Query("page") Integer page,
                                                 @Query("toffset") int toffset);


    /**
     * The child and parent cancels share both the request and response types; only the path
     * decides which level is cancelled.
     */
    @POST("v1.0/api/orders/child/cancel")
    Observable<CancelOrderResponse> cancelChildOrder(@Header("x-morequick-token") String token,
                                              @Header("hotelid") int hotelId,
                                              @Body CancelOrderRequest reason);

    /**
     * Cancels at parent-order level using the same CancelOrderRequest body as cancelChildOrder.
     */
    @POST("v1.0/api/orders/parent/cancel")
    Observable<CancelOrderResponse> cancelOrder(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Body CancelOrderRequest reason);
    //进行结算
    @POST("v1.0/api/orders/checkout")
    Observable<BookCheckOutResponse> bookCheckOut(@Header("x-morequick-token") String token,
                                           @Header("hotelid") int hotelId,
                                           @Body BookCheckOutRequest order);

    //进行预定
    @POST("v1.0/api/orders/bookCheckIn")
    Observable<BookCheckInResponse> bookCheckIn(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Body UpdateOrderRequest reason);


    //查询子订单
    @GET("v1.0/api/orders/child/query")
    Observable<ChildOrderResponse> getChildOrder(@Header("x-morequick-token") String token,
                                          @Header("hotelid") int hotelId,
                                          @Query("order_id") int order_id);


    /**
     * Reads the parent order given by the order_id query value; getChildOrder uses the same
     * parameter on the child path.
     */
    @GET("v1.0/api/orders/parent/query")
    Observable<OrderResponse> getOrder(@Header("x-morequick-token") String token,
                                @Header("hotelid") int hotelId,
                                @Query("order_id") int order_id);

    /**
     * Sends an UpdateOrderRequest, the same body type bookCheckIn posts to its own path.
     */
    @POST("v1.0/api/orders/parent/update")
    Observable<UpdateOrderResponse> updateOrder(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Body UpdateOrderRequest order);


    /**
     * Child updates use their own UpdateChildOrder body type.
     */
    @POST("v1.0/api/orders/child/update")
    Observable<UpdateChildOrderResponse> updateChildOrder(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId,
                                                   @Body UpdateChildOrder order);

    /**
     * Check-in posts a SubmitOrderRequest, a different body from bookCheckIn's UpdateOrderRequest.
     */
    @POST("v1.0/api/orders/checkIn")
    Observable<CheckInResponse> checkIn(@Header("x-morequick-token") String token,
                                 @Header("hotelid") int hotelId,
                                 @Body SubmitOrderRequest request);
}
