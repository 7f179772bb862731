/*
 * Retrofit endpoints that create a recharge and page through the recharge records of one
 * enterprise or one member. Each method returns an RxJava Observable and sends the token and
 * hotelid headers.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.recharge.RechargeCreateRequest;
import cn.valvario.pms.web.response.recharge.RechargeCreateResponse;
import cn.valvario.pms.web.response.recharge.RechargeEnterpriseResponse;
import cn.valvario.pms.web.response.recharge.RechargeMemberResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All query values here are primitive ints, so each is always present in the URL.
 */
public interface RechargeApi {

    /**
     * The recharge details travel in the RechargeCreateRequest body.
     */
    @POST("v1.0/api/recharges/create")
    Observable<RechargeCreateResponse> rechargeCreate(@Header("x-morequick-token") String token,
                                               @Header("hotelid") int hotelId,
                                               @Body RechargeCreateRequest request);

    /**
     * enterPriseId, type and page are all required ints, so a filter cannot be left out by passing
     * null.
     */
    @GET("v1.0/api/recharges/enterprise/query")
    Observable<RechargeEnterpriseResponse> rechargeEnterpriseQuery(@Header("x-morequick-token") String token,
                                                                @Header("hotelid") int hotelId,
                                                                @Query("enterPriseId") int enterPriseId,
                                                                @Query("type") int type, @Query("page") int page);


    /**
     * Pages through the recharge history of the member given by memberId, with page always sent.
     */
    @GET("v1.0/api/recharges/member/query")
    Observable<RechargeMemberResponse> rechargeMemberQuery(@Header("x-morequick-token") String token,
                                                        @Header("hotelid") int hotelId,
                                                        @Query("memberId") int memberId,
                                                        @Query("page") int page);
}
