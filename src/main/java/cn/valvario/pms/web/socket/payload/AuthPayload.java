/*
 * Auth data sent as the payload of AuthRequest: the temp token read from UserSession at
 * construction, plus a fixed platform value of mobile.
 */
package cn.valvario.pms.web.socket.payload;

import cn.valvario.pms.prefs.UserSession;

import com.google.gson.annotations.SerializedName;

public final class AuthPayload {
    @SerializedName("token")
    private String token;
    @SerializedName("platform")
    private String platform;

    public AuthPayload() {
        token = UserSession.getTempToken();
        platform = "mobile";
    }

}
