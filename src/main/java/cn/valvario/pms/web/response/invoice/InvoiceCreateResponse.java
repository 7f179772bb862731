/*
 * Empty BaseResponse subclass that declares no fields or methods of its own.
 */
package cn.valvario.pms.web.response.invoice;

import cn.valvario.pms.web.response.BaseResponse;

public class InvoiceCreateResponse extends BaseResponse {
}
