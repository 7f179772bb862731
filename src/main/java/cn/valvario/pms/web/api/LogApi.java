/*
 * Retrofit endpoints for operation logs: a filtered, paged hotel log, the list of log types, and
 * the logs for one order or booking. Each returns an RxJava Observable.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.log.LogManagementResponse;
import cn.valvario.pms.web.response.log.LogTypeResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Most calls are scoped by token and hotelid headers; logTypes sends neither.
 */
public interface LogApi {

    @GET("v1.0/api/operatelogs")
    Observable<LogManagementResponse> logManagement(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Query("logTypeId") Integer logTypeId,
                                             @Query("operator_id") Integer operator_id,
                                             @Query("sDate") String sDate,
                                             @Query("eDate") String eDate,
                                             @Query("page") int page);

    /**
     * No headers or parameters, so the log type list is the same for every caller.
     */
    @GET("v1.0/api/operatelogs/logtypes")
    Observable<LogTypeResponse> logTypes();

    /**
     * orderId and bookId are both nullable, so the caller can filter by either one and leave the
     * other out of the URL.
     */
    @GET("v1.0/api/operatelogs/orderlogs")
    Observable<LogManagementResponse> orderLog(@Header("x-morequick-token") String token,
                                        @Header("hotelid") int hotelId,
                                        @Query("orderId") Integer orderId,
                                        @Query("bookId") Integer bookId);
}
