package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.customer.CustomerAddRequest;
import cn.valvario.pms.web.request.customer.CustomerUpdateRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customer.CustomerAllResponse;
import cn.valvario.pms.web.response.customer.CustomerDetailResponse;
import cn.valvario.pms.web.response.customer.CustomerRecordResponse;
import cn.valvario.pms.web.response.customer.CustomerSearchResponse;
import cn.valvario.pms.web.response.customer.CustomerUpdateResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 类描述：用户
 */


public interface CustomerApi {

    /**
     * 添加客户
     */
    @POST("v1.0/api/customers/create")
    Observable<BaseResponse> customerAdd(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @retrofit2.http.Body CustomerAddRequest request);

    /**
     * 更新客户
     */
    @POST("v1.0/api/customers/update")
    Observable<CustomerUpdateResponse> customerUpdate(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @retrofit2.http.Body CustomerUpdateRequest request);

    /**
     * 获取单个客户 + 客户数量
     */
    @GET("v1.0/api/customers/query")
    Observable<CustomerDetailResponse> customerDetail(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @Query("customerId") int customerId, @Query("mobilePhone") String mobilePhone);

    /**
     * 使用关键字查询客户
     */
    @GET("v1.0/api/customers/search")
    Observable<CustomerSearchResponse> customerSearch(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @Query("keywords") String keywords);

    /**
     * 获取全部客户
     */
    @GET("v1.0/api/customers")
    Observable<CustomerAllResponse> consumerAll(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);

    /**
     * 查询客户消费记录
     */
    @GET("v1.0/api/orders/consumers/records")
    Observable<CustomerRecordResponse> consumerRecord(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid, @Query("mobilePhone") String mobilePhone, @Query("page") int page);


}
