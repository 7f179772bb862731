/*
 * Parses a reply whose "data" array Gson turns into a list of BedType entries. The list stays null
 * when the key is absent.
 */
package cn.valvario.pms.web.response.bed;

import cn.valvario.pms.entity.choose.BedType;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BedTypeAllResponse extends BaseResponse {
    @SerializedName("data")
    private List<BedType> data;

    public List<BedType> getData() {
        return data;
    }

    public void setData(List<BedType> data) {
        this.data = data;
    }
}
