package cn.valvario.pms.web.response;

/**
 * The envelope of every answer: a code (0 is success) and a message.
 */
public class BaseResponse {

    private int code;

    private String msg;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
