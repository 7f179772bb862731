package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.cashier.ReceiveCashRequest;
import cn.valvario.pms.web.response.cashier.CashierManagementResponse;
import cn.valvario.pms.web.response.cashier.CheckStandResponse;
import cn.valvario.pms.web.response.cashier.EnterprisesRecordsResponse;
import cn.valvario.pms.web.response.cashier.PayMethodsResponse;
import cn.valvario.pms.web.response.cashier.ReceiveCashResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 类描述：收银
 */


public interface CashierApi {

    /**
     * 通过支付类别、消费时间、具体时间、操作人等筛选获得账单列表
     */
    @GET("v1.0/api/bills/getBillsByMonth")
    Observable<CashierManagementResponse> getBillsByMonth(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("payMethodId") Integer payMethodId
            , @Query("payType") Integer payType
            , @Query("operator_id") Integer operator_id
            , @Query("page") int page);

    /**
     * 通过单据ID获取详细账单
     */
    @GET("v1.0/api/bills/getBillById")
    Observable<String> getBillById(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelid
            , @Query("bill_id") int bill_id);

    /**
     * 散客购卡记录--查询（联想搜索）
     */
    @GET("v1.0/api/bills/enterprises/records")
    Observable<EnterprisesRecordsResponse> enterpriseRecord(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelId
            , @Query("enterPriseId") int enterpriseId
            , @Query("payMethodId") int payMethodId
            , @Query("page") int page);

    /**
     * 收银台（结账）
     *
     * @param paySign           上一步传值
     */
    @POST("v1.0/api/bills/receiveCash")
    Observable<ReceiveCashResponse> receiveCash(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelId
            , @Header("paysign") String paySign
            , @retrofit2.http.Body List<ReceiveCashRequest> requests);

    /**
     * 非房费--收银台
     */
    @Deprecated
    @POST("v1.0/api/bills/receivedCash/checkout")
    Observable<ReceiveCashResponse> receiveCashCheckOut(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelId
            , @Header("paysign") String paySign
            , @retrofit2.http.Body List<ReceiveCashRequest> requests);

    /**
     * 获取支付方式（取订单中的支付方式）
     */
    @GET("v1.0/api/bills/payMethods")
    Observable<PayMethodsResponse> payMethods(@Header("hotelid") Integer hotelid
            , @Query("orderSn") String orderNumber);

    /**
     * 收银台（数据）
     */
    @GET("v1.0/api/bills/checkStand")
    Observable<CheckStandResponse> checkStand(@Header("x-morequick-token") String x_morequick_token
            , @Header("hotelid") int hotelId, @Query("orderSn") String orderNumber);

}
