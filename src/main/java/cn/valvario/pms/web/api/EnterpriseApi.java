/*
 * Retrofit endpoints for the hotel's enterprise (corporate client) records: list, search, fetch
 * one, create and update. Each call returns an RxJava Observable and carries the token and hotelid
 * headers, so one hotel's records are addressed per call.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.enterprise.EnterpriseRequest;
import cn.valvario.pms.web.response.enterprise.EnterpriseAddResponse;
import cn.valvario.pms.web.response.enterprise.EnterpriseAllResponse;
import cn.valvario.pms.web.response.enterprise.EnterpriseDetailResponse;
import cn.valvario.pms.web.response.enterprise.EnterpriseSearchResponse;
import cn.valvario.pms.web.response.enterprise.EnterpriseUpdateResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance builds
 * this interface.
 */
public interface EnterpriseApi {

    /**
     * disabled is a boxed Boolean; when it is null, Retrofit drops the parameter, so the list is
     * requested with no disabled filter.
     */
    @GET("v1.0/api/enterprises")
    Observable<EnterpriseAllResponse> enterpriseAll(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Query("disabled") Boolean disabled);

    /**
     * Create and update send the same EnterpriseRequest type as the JSON body; only the path
     * differs.
     */
    @POST("v1.0/api/enterprises/create")
    Observable<EnterpriseAddResponse> enterpriseAdd(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Body EnterpriseRequest enterpriseRequest);

    /**
     * Takes the same request type as enterpriseAdd, so the server decides from the body which
     * record to change.
     */
    @POST("v1.0/api/enterprises/update")
    Observable<EnterpriseUpdateResponse> enterpriseUpdate(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId,
                                                   @Body EnterpriseRequest enterpriseRequest);

    /**
     * keywords and disabled are both nullable query values; a null keywords string is omitted
     * rather than sent empty.
     */
    @GET("v1.0/api/enterprises/search")
    Observable<EnterpriseSearchResponse> enterpriseSearch(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId,
                                                   @Query("keywords") String keywords,
                                                   @Query("disabled") Boolean disabled);

    /**
     * enterPriseId is a primitive int and is always sent, while a null contractNo is left out of
     * the query.
     */
    @GET("v1.0/api/enterprises/query")
    Observable<EnterpriseDetailResponse> enterprisesDetail(@Header("x-morequick-token") String token,
                                                    @Header("hotelid") int hotelId,
                                                    @Query("enterPriseId") int enterPriseId,
                                                    @Query("contractNo") String contractNo);
}
