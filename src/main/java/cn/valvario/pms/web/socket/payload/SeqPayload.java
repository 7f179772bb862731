/*
 * Wraps a sequence number as the data of a SeqRequest, serialized under the key seq.
 */
package cn.valvario.pms.web.socket.payload;

import com.google.gson.annotations.SerializedName;

public final class SeqPayload {
    @SerializedName("seq")
    private long seq;

    public SeqPayload(long seq) {
        this.seq = seq;
    }
}
