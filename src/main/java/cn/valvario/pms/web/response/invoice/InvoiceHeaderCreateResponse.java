package cn.valvario.pms.web.response.invoice;

import cn.valvario.pms.web.response.BaseResponse;

//新建发票抬头接口
public class InvoiceHeaderCreateResponse extends BaseResponse {
}
