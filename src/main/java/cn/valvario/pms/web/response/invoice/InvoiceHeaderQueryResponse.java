/*
 * Response carrying a single InvoiceHeader object, not a list, beyond what BaseResponse holds.
 */
package cn.valvario.pms.web.response.invoice;

import cn.valvario.pms.entity.invoice.InvoiceHeader;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

//查询发票抬头
public class InvoiceHeaderQueryResponse extends BaseResponse {
    /**
     * Bound by Gson to the JSON key "data" rather than to the field name invoiceHeader.
     */
    @SerializedName(value = "data")
    private InvoiceHeader invoiceHeader;

    public InvoiceHeader getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }
}
