/*
 * Holds a single message id, fixed at construction.
 */
package cn.valvario.pms.web.request.message;

import com.google.gson.annotations.SerializedName;

/**
 * Marks one message as read.
 */
public class MessageViewRequest {
    /**
     * Sends the id under the snake-case key "msg_id"; as an int it cannot be null.
     */
    @SerializedName(value = "msg_id")
    private int msgId;

    public MessageViewRequest(int msgId) {
        this.msgId = msgId;
    }
}
