/*
 * Pairs a numeric log type id, read from the JSON key logTypeId, with its name, as a plain
 * Gson-mapped holder.
 */
package cn.valvario.pms.entity.log;

import com.google.gson.annotations.SerializedName;

public class LogType {

    @SerializedName("name")
    private String name;

    @SerializedName("logTypeId")
    private int logTypeId;

    public int getLogTypeId() {
        return logTypeId;
    }

    public void setLogTypeId(int logTypeId) {
        this.logTypeId = logTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
