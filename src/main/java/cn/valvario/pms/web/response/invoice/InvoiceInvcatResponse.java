/*
 * Response carrying a list of InvoiceInvcat entries beyond what BaseResponse holds.
 */
package cn.valvario.pms.web.response.invoice;

import cn.valvario.pms.entity.invoice.InvoiceInvcat;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceInvcatResponse extends BaseResponse {

    /**
     * Gson maps this field to the JSON key "data", so the Java name invoiceInvcats can change
     * without altering the wire format.
     */
    @SerializedName(value = "data")
    private List<InvoiceInvcat> invoiceInvcats;

    public List<InvoiceInvcat> getInvoiceInvcats() {
        return invoiceInvcats;
    }

    public void setInvoiceInvcats(List<InvoiceInvcat> invoiceInvcats) {
        this.invoiceInvcats = invoiceInvcats;
    }
}
