/*
 * Minimal shape of an incoming message: SocketListener parses every text frame into it first, only
 * to read type and choose the full class.
 */
package cn.valvario.pms.web.socket.response;

import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {
    @SerializedName("type")
    public int type;
}
