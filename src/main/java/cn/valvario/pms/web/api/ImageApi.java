/*
 * Declares a multipart upload of images that returns an RxJava Observable of the upload result.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.image.ImageResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The path sits outside the v1.0/api prefix, and no token header is sent.
 */
public interface ImageApi {

    /**
     * Each MultipartBody.Part in the list becomes its own part of the multipart body.
     */
    @Multipart
    @POST("static/images/upload")
    Observable<ImageResponse> imageUp(@Part List<MultipartBody.Part> body);
}
