/*
 * Retrofit calls that fetch the full privilege list and the current user's privileges in one
 * hotel, each as an RxJava Observable.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.permission.PermissionResponse;
import cn.valvario.pms.web.response.permission.UserPermissionResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The two calls differ in scope: one is token-only, the other also sends hotelid.
 */
public interface PermissionApi {

    /**
     * Only the token is sent, so this list does not depend on any hotel.
     */
    @GET("v1.0/api/privileges")
    Observable<PermissionResponse> permissions(@Header("x-morequick-token") String token);

    /**
     * The hotelid header selects the hotel whose privileges are returned for the token's user.
     */
    @GET("v1.0/api/hotelusers/privileges")
    Observable<UserPermissionResponse> userPermissions(@Header("x-morequick-token") String token,
                                                @Header("hotelid") int hotelId);
}
