/*
 * Incoming message of envelope type 3; SocketListener parses the full text into this class to read
 * the kick payload, whose toString this class embeds.
 */
package cn.valvario.pms.web.socket.response;

import cn.valvario.pms.web.socket.payload.KickPayload;

import com.google.gson.annotations.SerializedName;

public class KickResponse extends ResponseEnvelope{
    @SerializedName("data")
    public KickPayload data;

    @Override
    public String toString() {
        return "KickResponse{" +
                "kick=" + data +
                '}';
    }
}
