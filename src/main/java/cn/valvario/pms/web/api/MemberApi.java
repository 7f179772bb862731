/*
 * Retrofit endpoints for hotel members and member ranks: list, search and fetch members, create or
 * add them, update their data or their rank, and list, create or update rank definitions. Each
 * method returns an RxJava Observable and sends the token and hotelid headers. The four member
 * write calls return the plain BaseResponse, not a dedicated response type.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.member.MemberAddRequest;
import cn.valvario.pms.web.request.member.MemberCreateRequest;
import cn.valvario.pms.web.request.member.MemberMemberRankUpdateRequest;
import cn.valvario.pms.web.request.member.MemberRankRequest;
import cn.valvario.pms.web.request.member.MemberUpdateRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberAllResponse;
import cn.valvario.pms.web.response.member.MemberDetailResponse;
import cn.valvario.pms.web.response.member.MemberRankAddResponse;
import cn.valvario.pms.web.response.member.MemberRankAllResponse;
import cn.valvario.pms.web.response.member.MemberRankUpdateResponse;
import cn.valvario.pms.web.response.member.MemberSearchResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Request bodies are serialized by the Retrofit converter, and nullable query values are omitted
 * from the URL when null.
 */
public interface MemberApi {

    /**
     * Lists every member of the hotel in the hotelid header, with no paging parameter.
     */
    @GET("v1.0/api/members")
    Observable<MemberAllResponse> memberAll(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId);

    /**
     * memberId is a boxed Integer and phone a String, both optional; a null value is left out, so
     * a member can be found by id, by mobile phone, or both.
     */
    @GET("v1.0/api/members/query")
    Observable<MemberDetailResponse> memberDetail(@Header("x-morequick-token") String token,
                                           @Header("hotelid") int hotelId,
                                           @Query("memberId") Integer memberId,
                                           @Query("mobilePhone") String phone);

    /**
     * Rank definitions come from the separate rank path, not the members path.
     */
    @GET("v1.0/api/rank")
    Observable<MemberRankAllResponse> memberRankAll(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId);

    /**
     * Create and update of a rank share MemberRankRequest as the body; only the path differs.
     */
    @POST("v1.0/api/rank/create")
    Observable<MemberRankAddResponse> memberRankAdd(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Body MemberRankRequest request);

    /**
     * Uses the same body type as memberRankAdd, so the body must say which rank is changed.
     */
    @POST("v1.0/api/rank/update")
    Observable<MemberRankUpdateResponse> memberRankUpdate(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId,
                                                   @Body MemberRankRequest request);

    /**
     * Free-text search sent as the keywords query value.
     */
    @GET("v1.0/api/members/search")
    Observable<MemberSearchResponse> memberSearch(@Header("x-morequick-token") String token,
                                           @Header("hotelid") int hotelId,
                                           @Query("keywords") String keywords);

    /**
     * Edits member data through MemberUpdateRequest; the result is only a BaseResponse.
     */
    @POST("v1.0/api/members/update")
    Observable<BaseResponse> memberUpdate(@Header("x-morequick-token") String token,
                                   @Header("hotelid") int hotelId,
                                   @Body MemberUpdateRequest request);

    /**
     * members/create and members/add are separate paths with separate request types, and both
     * return BaseResponse.
     */
    @POST("v1.0/api/members/create")
    Observable<BaseResponse> memberCreate(@Header("x-morequick-token") String token,
                                   @Header("hotelid") int hotelId,
                                   @Body MemberCreateRequest request);

    /**
     * Posts a MemberAddRequest to the members/add path.
     */
    @POST("v1.0/api/members/add")
    Observable<BaseResponse> memberAdd(@Header("x-morequick-token") String token,
                                @Header("hotelid") int hotelId,
                                @Body MemberAddRequest memberAddRequest);

    /**
     * Changes which rank a member holds, unlike memberRankUpdate, which edits a rank definition
     * itself.
     */
    @POST("v1.0/api/members/rank/update")
    Observable<BaseResponse> memberMemberRankUpdate(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Body MemberMemberRankUpdateRequest memberMemberRankUpdateRequest);
}
