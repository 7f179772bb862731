/*
 * Delivers messages under "data" together with a separate "count" value.
 */
package cn.valvario.pms.web.response.message;

import cn.valvario.pms.entity.menu.MenuMessage;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息列表: one page of messages plus a count.
 */
public class MessageResponse extends BaseResponse {

    /**
     * A primitive int, so it reads 0 when "count" is absent.
     */
    @SerializedName("count")
    private int count;

    /**
     * Null when the "data" key is missing.
     */
    @SerializedName("data")
    private List<MenuMessage> menuMessages;

    public int getCount() {
        return count;
    }

    public List<MenuMessage> getMenuMessages() {
        return menuMessages;
    }
}
