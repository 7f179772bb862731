/*
 * Payment notification data: SocketListener switches on code, compares hotel_id with the session
 * hotel and forwards payMethod, msg and orderSn in events.
 */
package cn.valvario.pms.web.socket.payload;

import com.google.gson.annotations.SerializedName;

public final class PaymentResult {
    @SerializedName("code")
    public int code;
    @SerializedName("hotel_id")
    public int hotelId;
    @SerializedName("payMethod")
    public String payMethod;
    @SerializedName("orderSn")
    public String orderSn;
    @SerializedName("msg")
    public String msg;
}
