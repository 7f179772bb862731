/*
 * Declares Retrofit endpoints for two report queries that each take a start and end time and
 * return one parsed response through an RxJava Observable. Each call sends the session token and
 * hotel id as headers, so a caller needs both before subscribing.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.report.CheckInRateResponse;
import cn.valvario.pms.web.response.report.ReceivedReportResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Both methods share the same header pair and time-range shape; the time strings go out unchanged
 * as query values, so their format is whatever the server parses.
 */
public interface ReportApi {

    /**
     * 营收
     */
    @GET("v1.0/api/bills/statics")
    Observable<ReceivedReportResponse> receivedReport(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime);

    /**
     * 入住率
     */
    @GET("v1.0/api/orders/checkInRate")
    Observable<CheckInRateResponse> checkInRate(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId,
                                       @Query("startTime") String startTime,
                                       @Query("endTime") String endTime);


}
