package cn.valvario.pms.web.request.bed;

import com.google.gson.annotations.SerializedName;

/**
 * Create body for a bed type.
 */
public class BedTypeNewRequest {
    /**
     * 床型名称
     */
    @SerializedName("name")
    private String name;

    /**
     * 床型名称
     */
    public void setName(String name) {
        this.name = name;
    }
}
