/*
 * Declares a Retrofit call that fetches the discounts a hotel can currently use, returned as an
 * RxJava Observable and scoped by the token and hotel id headers.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.discount.DiscountListResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface DiscountApi {

    @GET("v1.0/api/hotel/discount/list/available")
    Observable<DiscountListResponse> discountList(@Header("x-morequick-token") String token,
                                           @Header("hotelid") int hotelId);
}
