/*
 * Retrofit endpoints for a hotel's lifecycle and profile: create, look up, list, rename, change
 * the address, dissolve, apply to join, leave, and list hotel types. Each method returns an RxJava
 * Observable and sends the x-morequick-token header. Calls that act on one hotel also send the
 * hotelid header. Calls that create, list or look a hotel up by number, or list hotel types, send
 * only the token.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.hotel.HotelAddressUpdateRequest;
import cn.valvario.pms.web.request.hotel.HotelDissolveRequest;
import cn.valvario.pms.web.request.hotel.HotelNewRequest;
import cn.valvario.pms.web.request.hotel.HotelRenameRequest;
import cn.valvario.pms.web.response.hotel.HotelAddressUpdateResponse;
import cn.valvario.pms.web.response.hotel.HotelDetailResponse;
import cn.valvario.pms.web.response.hotel.HotelDissolveResponse;
import cn.valvario.pms.web.response.hotel.HotelInfoResponse;
import cn.valvario.pms.web.response.hotel.HotelJoinResponse;
import cn.valvario.pms.web.response.hotel.HotelLeaveResponse;
import cn.valvario.pms.web.response.hotel.HotelListResponse;
import cn.valvario.pms.web.response.hotel.HotelNewResponse;
import cn.valvario.pms.web.response.hotel.HotelRenameResponse;
import cn.valvario.pms.web.response.hotel.HotelTypeAllResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods differ in scope: some are per user (token only) and others are per hotel (token plus
 * hotelid).
 */
public interface HotelApi {

    /**
     * Full details of the hotel named in the hotelid header.
     */
    @GET("v1.0/api/hotels/info")
    Observable<HotelDetailResponse> hotelDetail(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId);

    /**
     * Looks a hotel up by its hotelNo query string instead of a numeric id, so it can be used
     * before the caller belongs to that hotel.
     */
    @GET("v1.0/api/hotels/brief")
    Observable<HotelInfoResponse> hotelInfo(@Header("x-morequick-token") String token,
                                     @Query("hotelNo") String hotelNo);

    /**
     * Takes no hotel id; the server decides from the token which hotels to return.
     */
    @GET("v1.0/api/hotels/list")
    Observable<HotelListResponse> hotelList(@Header("x-morequick-token") String token);

    /**
     * Sends both the hotelid header and a HotelDissolveRequest body.
     */
    @POST("v1.0/api/hotels/dissolve")
    Observable<HotelDissolveResponse> hotelDissolve(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Body HotelDissolveRequest hotelDissolveRequest);

    /**
     * No hotelid header, because the hotel does not exist yet; its details come from the request
     * body.
     */
    @POST("v1.0/api/hotels/create")
    Observable<HotelNewResponse> hotelNew(@Header("x-morequick-token") String token,
                                   @Body HotelNewRequest hotelNewRequest);

    /**
     * The new name travels in the HotelRenameRequest body; the hotel is chosen by the hotelid
     * header.
     */
    @POST("v1.0/api/hotels/rename")
    Observable<HotelRenameResponse> hotelRename(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Body HotelRenameRequest hotelRenameRequest);

    /**
     * Posts to the messages/apply path with no body; the hotel being joined is given only by the
     * hotelid header.
     */
    @POST("v1.0/api/messages/apply")
    Observable<HotelJoinResponse> hotelJoin(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId);

    /**
     * The hotel comes from the hotelid header and the new address from the request body.
     */
    @POST("v1.0/api/hotels/address/update")
    Observable<HotelAddressUpdateResponse> hotelAddressUpdate(@Header("x-morequick-token") String token,
                                                       @Header("hotelid") int hotelId,
                                                       @Body HotelAddressUpdateRequest request);

    /**
     * Posts with no body; the hotelid header alone says which hotel the token's user leaves.
     */
    @POST("v1.0/api/hotelusers/leave")
    Observable<HotelLeaveResponse> hotelLeave(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId);


    /**
     * Token-only lookup of all hotel types, not tied to any one hotel.
     */
    @GET("v1.0/api/hotels/type/all")
    Observable<HotelTypeAllResponse> hotelType(@Header("x-morequick-token") String token);


}
