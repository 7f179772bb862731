/*
 * Data of a kick message: SocketListener acts only when type is 1 and passes msg on in a
 * SocketKick event; toString labels it Kick.
 */
package cn.valvario.pms.web.socket.payload;

import com.google.gson.annotations.SerializedName;

public final class KickPayload {
    @SerializedName("type")
    public int type;
    @SerializedName("msg")
    public String msg;

    @Override
    public final String toString() {
        return "Kick{" +
                "type=" + type +
                ", msg='" + msg + '\'' +
                '}';
    }
}
