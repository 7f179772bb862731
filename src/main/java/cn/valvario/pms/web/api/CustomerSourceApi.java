package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.customersource.AddTouristTypeRequest;
import cn.valvario.pms.web.request.customersource.UpdateTouristTypeRequest;
import cn.valvario.pms.web.response.customersource.AddTouristTypeResponse;
import cn.valvario.pms.web.response.customersource.DeleteTouristTypeResponse;
import cn.valvario.pms.web.response.customersource.TouristTypesResponse;
import cn.valvario.pms.web.response.customersource.UpdateTouristTypeResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 类描述：客源
 */

public interface CustomerSourceApi {

    /**
     * 获取客源列表
     */
    @Deprecated
    @GET("v1.0/api/touristtypes")
    Observable<TouristTypesResponse> touristtypes(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);

    /**
     * 删除客源列表
     */
    @Deprecated
    @POST("v1.0/api/touristtypes/del/{typeId}")
    Observable<DeleteTouristTypeResponse> deleteTouristType(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @Path("typeId") int typeId);

    /**
     * 更新客源
     */
    @Deprecated
    @POST("v1.0/api/touristtypes/update")
    Observable<UpdateTouristTypeResponse> updateTouristType(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @retrofit2.http.Body UpdateTouristTypeRequest request);


    /**
     * 新增客源列表
     */
    @Deprecated
    @POST("v1.0/api/touristtypes/create")
    Observable<AddTouristTypeResponse> addTouristType(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @retrofit2.http.Body AddTouristTypeRequest request);


}
