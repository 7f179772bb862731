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
}
