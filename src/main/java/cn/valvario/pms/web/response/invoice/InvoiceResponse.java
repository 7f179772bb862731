/*
 * Response whose "data" payload is a nested DataBean holding two invoice amounts and a list of
 * Invoice entries, each bound by Gson to the key named in its annotation.
 */
package cn.valvario.pms.web.response.invoice;

import cn.valvario.pms.entity.invoice.Invoice;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceResponse extends BaseResponse {

    /**
     * Null until setData runs, so callers of getData must allow for a missing payload.
     */
    @SerializedName(value = "data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing InvoiceResponse.
     */
    public static class DataBean {
        /**
         * Both amounts are primitive doubles and stay 0.0 when no matching key is read.
         */
        @SerializedName(value = "expense")
        private double expense; //可开票金额
        @SerializedName(value = "invAmount")
        private double invAmount;   //已开发票金额
        @SerializedName(value = "invoices")
        private List<Invoice> invoices;

        public double getExpense() {
            return expense;
        }

        public double getInvAmount() {
            return invAmount;
        }

        public List<Invoice> getInvoices() {
            return invoices;
        }

        public void setExpense(double expense) {
            this.expense = expense;
        }

        public void setInvAmount(double invAmount) {
            this.invAmount = invAmount;
        }

        public void setInvoices(List<Invoice> invoices) {
            this.invoices = invoices;
        }
    }
}
