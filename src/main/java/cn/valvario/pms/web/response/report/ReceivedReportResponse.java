/*
 * Maps a report payload whose "data" object holds a total amount and a list of BarReceived bills;
 * Gson fills the outer field and the nested DataBean from the matching keys.
 */
package cn.valvario.pms.web.response.report;

import cn.valvario.pms.entity.report.BarReceived;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 营收账单报表返回实体
 */
public class ReceivedReportResponse extends BaseResponse {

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
         * Amount and bills are read independently; nothing here ties the total to the list, and a
         * missing key leaves 0.0 or null.
         */
        @SerializedName("amount")
        private double amount;
        @SerializedName("bills")
        private List<BarReceived> bills;

        public double getAmount() {
            return amount;
        }

        public List<BarReceived> getBills() {
            return bills;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBills(List<BarReceived> bills) {
            this.bills = bills;
        }
    }
}
