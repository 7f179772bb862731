/*
 * Authentication message of envelope type 0, with an AuthPayload built at construction;
 * SocketListener sends it as the first message once the socket opens.
 */
package cn.valvario.pms.web.socket.request;

import cn.valvario.pms.web.socket.payload.AuthPayload;

import com.google.gson.annotations.SerializedName;

public final class AuthRequest extends Envelope {
    @SerializedName("data")
    private AuthPayload data;

    public AuthRequest() {
        this.type = 0;
        this.data = new AuthPayload();
    }

}
