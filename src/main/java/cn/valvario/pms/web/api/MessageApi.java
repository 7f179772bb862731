package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.message.MessageHandleRequest;
import cn.valvario.pms.web.request.message.MessageViewRequest;
import cn.valvario.pms.web.response.message.MessageHandleResponse;
import cn.valvario.pms.web.response.message.MessageResponse;
import cn.valvario.pms.web.response.message.MessageViewResponse;
import cn.valvario.pms.web.response.message.MessagesApplysResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call here is scoped to the hotel in hotelid.
 */
public interface MessageApi {

    /**
     * Paged by a primitive page number, which is therefore always sent.
     */
    @GET("v1.0/api/messages")
    Observable<MessageResponse> messages(@Header("x-morequick-token") String token,
                                  @Header("hotelid") int hotelId,
                                  @Query("page") int page);

    /**
     * Unlike messages, this call takes no page parameter.
     */
    @GET("v1.0/api/messages/applys")
    Observable<MessagesApplysResponse> messageApplys(@Header("x-morequick-token") String token,
                                              @Header("hotelid") int hotelId);

    /**
     * Handle and view both post a body and need the hotelid header, and their request classes
     * decide what is sent.
     */
    @POST("v1.0/api/messages/handle")
    Observable<MessageHandleResponse> messageHandle(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Body MessageHandleRequest request);

    @POST("v1.0/api/messages/view")
    Observable<MessageViewResponse> messageView(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Body MessageViewRequest request);
}
