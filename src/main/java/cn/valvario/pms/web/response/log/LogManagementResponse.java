/*
 * Delivers log entries as a list under "data".
 */
package cn.valvario.pms.web.response.log;

import cn.valvario.pms.entity.log.Log;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 日志列表
 */
public class LogManagementResponse extends BaseResponse {

    /**
     * The logs field is bound to "data"; it is null when the key is absent.
     */
    @SerializedName("data")
    private List<Log> logs;

    public List<Log> getLogs() {
        return logs;
    }
}
