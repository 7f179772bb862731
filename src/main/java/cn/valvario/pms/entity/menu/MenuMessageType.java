package cn.valvario.pms.entity.menu;

import java.util.Date;

/**
 * One row of the message overview: the latest message text, its time and the count.
 */
public class MenuMessageType {
    private String message;
    private Date time;
    private int count;

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public Date getTime() {
        return time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
