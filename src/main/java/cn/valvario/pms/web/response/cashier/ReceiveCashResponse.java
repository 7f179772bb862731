/*
 * Parses the reply to a cash-collection request. Gson maps "data" into the nested DataBean, which
 * holds the bill number, the pay method, the operation type, a QR code string and the fee. The
 * outer class adds only the data field to BaseResponse's inherited ones.
 */
package cn.valvario.pms.web.response.cashier;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ReceiveCashResponse extends BaseResponse {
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

    public static class DataBean extends BaseResponse {
        /**
         * billSn : bSJFMSvVeJey
         * qrCode : https://api.mch.weixin.qq.com/tools/shorturl?long_url=weixin://wxpay/bizpayurl?sign=<SIGN>&appid=<APP_ID>&mch_id=<MCH_ID>&product_id=44&time_stamp=1436692422&nonce_str=<NONCE>
         * total_fee : 0.01
         * payMethod : weixin
         * payMethodId : 2
         * operateType : 1
         */
        @SerializedName("billSn")
        private String billSn;
        /**
         * The ints operateType and payMethodId read 0 when their keys are missing, so callers
         * cannot tell an absent value from 0.
         */
        @SerializedName("operateType")
        private int operateType;
        @SerializedName("payMethod")
        private String payMethod;
        @SerializedName("payMethodId")
        private int payMethodId;
        /**
         * The QR code arrives as a string and is stored unchanged; this bean neither renders nor
         * parses it.
         */
        @SerializedName("qrCode")
        private String qrCode;
        /**
         * Named after its snake_case key, which is why the accessors are getTotal_fee and
         * setTotal_fee rather than camelCase names.
         */
        @SerializedName("total_fee")
        private double total_fee;

        public String getBillSn() {
            return billSn;
        }

        public int getOperateType() {
            return operateType;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public int getPayMethodId() {
            return payMethodId;
        }

        public String getQrCode() {
            return qrCode;
        }

        public double getTotal_fee() {
            return total_fee;
        }

        public void setBillSn(String billSn) {
            this.billSn = billSn;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayMethodId(int payMethodId) {
            this.payMethodId = payMethodId;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setTotal_fee(double total_fee) {
            this.total_fee = total_fee;
        }
    }
}
