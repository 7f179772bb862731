/*
 * Gson model that reads the "data" object of the answer into a Version. getVersion returns it, or
 * null when the key is absent.
 */
package cn.valvario.pms.web.response.version;

import cn.valvario.pms.entity.version.Version;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 版本信息
 */
public class VersionResponse extends BaseResponse {

    @SerializedName("data")
    private Version version;

    public Version getVersion() {
        return version;
    }
}
