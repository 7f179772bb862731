/*
 * Holds one message record as plain fields that Gson fills from the JSON keys named in each
 * @SerializedName, with a getter and setter per field and no other logic. Nothing checks or
 * converts values, so a key missing from the JSON leaves its field at the Java default: null for
 * the String and both Dates, 0 for the ints.
 */
package cn.valvario.pms.entity.menu;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@SuppressWarnings("unused")
public class MenuMessage {
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "createdAt")
    private Date createdAt;
    /**
     * Kept as an int rather than a boolean, so callers compare against the number received in the
     * JSON.
     */
    @SerializedName(value = "isRead")
    private int isRead;
    @SerializedName(value = "msg_id")
    private int msgId;
    /**
     * The JSON key operateType lands in the field named type, so it is read and written through
     * getType and setType.
     */
    @SerializedName(value = "operateType")
    private int type;
    @SerializedName(value = "updatedAt")
    private Date updatedAt;

    public String getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
