/*
 * Parses a cashier summary reply. Gson fills BaseResponse's inherited fields and maps the "data"
 * object into the nested DataBean, which holds the totals and the list of CashierBill entries.
 * Callers reach the figures through getData, which is null if the reply has no data key.
 */
package cn.valvario.pms.web.response.cashier;

import cn.valvario.pms.entity.bill.CashierBill;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashierManagementResponse extends BaseResponse {

    /**
     * code
     * message
     * data
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        /**
         * total_amount 37
         * refund_amount 0
         * bills
         */
        @SerializedName("total_amount")
        private double totalAmount;
        @SerializedName("refund_amount")
        private double refundAmount;
        @SerializedName("bills")
        private List<CashierBill> bills;

        public List<CashierBill> getBills() {
            return bills;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setBills(List<CashierBill> bills) {
            this.bills = bills;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
