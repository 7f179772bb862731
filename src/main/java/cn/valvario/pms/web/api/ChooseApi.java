/*
 * Declares Retrofit endpoints, all marked deprecated, that fetch check-in type options and the
 * full ID type list, each returned as an RxJava Observable of the parsed response.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.choose.CheckInTypesResponse;
import cn.valvario.pms.web.response.choose.IdTypeAllResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * 类描述：选择器 控制器
 */

@Deprecated
public interface ChooseApi {

    /**
     * 获取客户就入住人数
     */
    @Deprecated
    @GET("v1.0/api/orders/checkInTypes")
    Observable<CheckInTypesResponse> checkInTypes(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);


    /**
     * Sends no token or hotel id headers, unlike checkInTypes above.
     */
    @Deprecated
    @GET("v1.0/api/asset/idType/all")
    Observable<IdTypeAllResponse> idTypeAll();

}
