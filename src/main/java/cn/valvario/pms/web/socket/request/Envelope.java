/*
 * Base for outgoing socket messages; each subclass sets the package-private type, 0 for auth and 1
 * for seq, which is serialized under the key type.
 */
package cn.valvario.pms.web.socket.request;

import com.google.gson.annotations.SerializedName;

public class Envelope {
    @SerializedName("type")
    int type;
}
