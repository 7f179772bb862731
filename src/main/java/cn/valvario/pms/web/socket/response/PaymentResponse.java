/*
 * Incoming message of envelope type 2, parsed by SocketListener to reach the PaymentResult in
 * data; it extends BaseResponse rather than ResponseEnvelope, and its toString labels it
 * MessageResponse.
 */
package cn.valvario.pms.web.socket.response;

import cn.valvario.pms.web.socket.payload.PaymentResult;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse extends BaseResponse {

    @SerializedName("data")
    public PaymentResult data;

    @Override
    public String toString() {
        return "MessageResponse{" +
                "message=" + data +
                '}';
    }
}
