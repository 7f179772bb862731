/*
 * Envelope of type 1 that carries a SeqPayload as its data; the payload is stored as given, so a
 * null payload gives null data.
 */
package cn.valvario.pms.web.socket.request;

import cn.valvario.pms.web.socket.payload.SeqPayload;

import com.google.gson.annotations.SerializedName;

public final class SeqRequest extends Envelope {
    @SerializedName("data")
    private SeqPayload data;

    public SeqRequest(SeqPayload payload) {
        this.type = 1;
        this.data = payload;
    }
}
