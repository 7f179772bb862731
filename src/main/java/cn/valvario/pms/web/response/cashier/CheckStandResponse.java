/*
 * Parses a checkout reply. Gson maps "data" into the nested DataBean, which carries the money
 * figures, a pay signature and the list of Bill entries. The bean only stores what the server
 * sent: none of its amounts is computed or cross-checked here, so any relation between amount,
 * deposit, expense and payedAmount depends on the server.
 */
package cn.valvario.pms.web.response.cashier;

import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckStandResponse extends BaseResponse {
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
         * amount : 13.12
         * deposit : 12.85
         * expense : 15.09
         * bills
         */
        @SerializedName("amount")
        private double amount;         //应收金额
        @SerializedName("deposit")
        private double deposit;        //押金
        @SerializedName("expense")
        private double expense;   // 消费
        /**
         * Plain string passed through as received; it is null if the reply has no paySign key.
         */
        @SerializedName("paySign")
        private String paySign;   //支付签名
        @SerializedName("bills")
        private List<Bill> bills;      //应收金额详情 支付列表
        /**
         * Has no counterpart in the sample keys above. Like the other doubles, it reads 0.0 when
         * the key is absent, so a zero cannot be told apart from a missing value.
         */
        @SerializedName("payedAmount")
        private double payedAmount;


        public double getAmount() {
            return amount;
        }

        public List<Bill> getBills() {
            return bills;
        }

        public double getDeposit() {
            return deposit;
        }

        public double getExpense() {
            return expense;
        }

        public String getPaySign() {
            return paySign;
        }

        public double getPayedAmount() {
            return payedAmount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBills(List<Bill> bills) {
            this.bills = bills;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setExpense(double expense) {
            this.expense = expense;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public void setPayedAmount(double payedAmount) {
            this.payedAmount = payedAmount;
        }
    }
}
