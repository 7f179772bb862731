/*
 * Declares one Retrofit call that submits user feedback as a JSON body and returns an RxJava
 * Observable.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.feedback.FeedBackRequest;
import cn.valvario.pms.web.response.feedback.FeedBackResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Unlike most hotel-scoped APIs here, it sends only the token header.
 */
public interface FeedBackApi {

    /**
     * There is no hotelid header, so the submission is tied to the user's token, not to a hotel.
     */
    @POST("v1.0/api/users/issues/submit")
    Observable<FeedBackResponse> feedBack(@Header("x-morequick-token") String token,
                                   @Body FeedBackRequest feedBackRequest);
}
