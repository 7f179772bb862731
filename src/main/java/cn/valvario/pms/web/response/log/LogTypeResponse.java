/*
 * Delivers the available log types under "data".
 */
package cn.valvario.pms.web.response.log;

import cn.valvario.pms.entity.log.LogType;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 日志类型
 */
public class LogTypeResponse extends BaseResponse {

    /**
     * Null when the key is missing, so check before use.
     */
    @SerializedName("data")
    private List<LogType> logTypes;

    public List<LogType> getLogTypes() {
        return logTypes;
    }
}
