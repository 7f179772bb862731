/*
 * Request body for cancelling a room maintenance record, holding its id plus optional remark and
 * result text bound through Gson keys.
 */
package cn.valvario.pms.web.request.room;

import com.google.gson.annotations.SerializedName;

public class MaintainCancelRequest {
    /**
     * The only constructor requires the maintain id, so the class has no no-arg constructor. Gson
     * therefore allocates instances without running it, and remark and result stay null until set
     * or read from JSON.
     */
    public MaintainCancelRequest(int maintainId) {
        this.maintainId = maintainId;
    }

    @SerializedName("maintainId")
    private int maintainId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("result")
    private String result;

    public int getMaintainId() {
        return maintainId;
    }

    public String getRemark() {
        return remark;
    }

    public String getResult() {
        return result;
    }

    public void setMaintainId(int maintainId) {
        this.maintainId = maintainId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
