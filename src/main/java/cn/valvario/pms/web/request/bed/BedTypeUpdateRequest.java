/*
 * Carries the id and new name of a bed type for an update request; the Gson names match the field
 * names, so the JSON keys are bedTypeId and name.
 */
package cn.valvario.pms.web.request.bed;

import com.google.gson.annotations.SerializedName;

public class BedTypeUpdateRequest {
    /**
     * 床型id
     */
    @SerializedName("bedTypeId")
    private int bedTypeId;

    /**
     * 床型名称
     */
    @SerializedName("name")
    private String name;

    /**
     * bedTypeId is a primitive int, so an id that was never set serializes as 0 rather than being
     * left out.
     */
    public int getBedTypeId() {
        return bedTypeId;
    }

    /**
     * 床型id
     */
    public void setBedTypeId(int bedTypeId) {
        this.bedTypeId = bedTypeId;
    }

    public String getName() {
        return name;
    }

    /**
     * 床型名称
     */
    public void setName(String name) {
        this.name = name;
    }
}
