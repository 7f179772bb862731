/*
 * Carries a decision on an application: an int flag under the key isAggree and the application id
 * under apply_id.
 */
package cn.valvario.pms.web.request.message;

import com.google.gson.annotations.SerializedName;

public class MessageHandleRequest {
    @SerializedName(value = "isAggree")
    private int isAggree;
    @SerializedName(value = "apply_id")
    private int applyId;

    public MessageHandleRequest() {
    }

    /**
     * The argument order is applyId then isAggree, the reverse of the order in which the fields
     * are declared.
     */
    public MessageHandleRequest(int applyId, int isAggree) {
        this.applyId = applyId;
        this.isAggree = isAggree;
    }

    public int getApplyId() {
        return applyId;
    }

    public int getIsAggree() {
        return isAggree;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setIsAggree(int isAggree) {
        this.isAggree = isAggree;
    }
}
