package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.bed.BedTypeNewRequest;
import cn.valvario.pms.web.request.bed.BedTypeUpdateRequest;
import cn.valvario.pms.web.response.bed.BedTypeAllResponse;
import cn.valvario.pms.web.response.bed.BedTypeDeleteResponse;
import cn.valvario.pms.web.response.bed.BedTypeNewResponse;
import cn.valvario.pms.web.response.bed.BedTypeUpdateResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 类描述：价格与房型  床型相关
 */


public interface BedApi {

    /**
     * 获取床型列表
     *
     * @param hotelid           酒店ID
     */
    @GET("v1.0/api/bedtypes/all")
    Observable<BedTypeAllResponse> bedTypeAll(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);

    /**
     * 更新床型
     *
     * @param hotelid           酒店ID
     */
    @POST("v1.0/api//bedtypes/update")
    Observable<BedTypeUpdateResponse> bedTypeUpdate(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid
            , @retrofit2.http.Body BedTypeUpdateRequest request);

    /**
     * 新增床型
     *
     * @param hotelid           酒店ID
     */
    @POST("v1.0/api/bedtypes/create")
    Observable<BedTypeNewResponse> bedTypeNew(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @retrofit2.http.Body BedTypeNewRequest request);

    /**
     * 删除床型
     *
     * @param hotelid           酒店ID
     */
    @POST("v1.0/api/bedtypes/delete/{bedTypeId}")
    Observable<BedTypeDeleteResponse> bedTypeDelete(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @Path("bedTypeId") int bedTypeId);

}
