/*
 * Retrofit endpoints for invoices on an order: create an invoice, list an order's invoices, list
 * invoice categories, and query or create an invoice header. Each method returns an RxJava
 * Observable and sends the token and hotelid headers.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.entity.invoice.InvoiceHeader;
import cn.valvario.pms.web.request.invoice.InvoiceCreateRequest;
import cn.valvario.pms.web.response.invoice.InvoiceCreateResponse;
import cn.valvario.pms.web.response.invoice.InvoiceHeaderCreateResponse;
import cn.valvario.pms.web.response.invoice.InvoiceHeaderQueryResponse;
import cn.valvario.pms.web.response.invoice.InvoiceInvcatResponse;
import cn.valvario.pms.web.response.invoice.InvoiceResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Queries tie results to an order with a primitive int order_id, so that parameter is always
 * present in the URL.
 */
public interface InvoiceApi {

    /**
     * Sends an InvoiceCreateRequest as the JSON body.
     */
    @POST("v1.0/api/invoices/create")
    Observable<InvoiceCreateResponse> invoiceCreate(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Body InvoiceCreateRequest invoiceCreateRequest);

    /**
     * Lists the invoices already recorded for the order given by order_id.
     */
    @GET("v1.0/api/invoices")
    Observable<InvoiceResponse> invoices(@Header("x-morequick-token") String token,
                                  @Header("hotelid") int hotelId,
                                  @Query("order_id") int orderId);

    /**
     * Category list for the hotel, with no parameters beyond the two headers.
     */
    @GET("v1.0/api/invcats")
    Observable<InvoiceInvcatResponse> invoiceInvcat(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId);

    /**
     * Fetches invoice header data for one order through the order_id query value.
     */
    @GET("v1.0/api/invheaders/query")
    Observable<InvoiceHeaderQueryResponse> invoiceHeaderQuery(@Header("x-morequick-token") String token,
                                                            @Header("hotelid") int hotelId,
                                                            @Query("order_id") int orderId);

    /**
     * Posts the InvoiceHeader entity itself as the body, not a separate request class.
     */
    @POST("v1.0/api/invheaders/create")
    Observable<InvoiceHeaderCreateResponse> invoiceHeaderCreate(@Header("x-morequick-token") String token,
                                                                   @Header("hotelid") int hotelId,
                                                                   @Body InvoiceHeader invoiceHeader);
}
