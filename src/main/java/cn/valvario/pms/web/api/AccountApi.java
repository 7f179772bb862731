package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.account.ForgetPwdRequest;
import cn.valvario.pms.web.request.account.LoginPasswdRequest;
import cn.valvario.pms.web.request.account.LoginSmsCodeRequst;
import cn.valvario.pms.web.request.account.RegistRequest;
import cn.valvario.pms.web.request.account.UpdateUserInfoRequest;
import cn.valvario.pms.web.response.account.ForgetPwdResponse;
import cn.valvario.pms.web.response.account.LoginPasswdResponse;
import cn.valvario.pms.web.response.account.LoginSmsCodeResponse;
import cn.valvario.pms.web.response.account.LogoutResponse;
import cn.valvario.pms.web.response.account.RegistResponse;
import cn.valvario.pms.web.response.account.SmsCodeResponse;
import cn.valvario.pms.web.response.account.TempTokenResponse;
import cn.valvario.pms.web.response.account.UpdateUserInfoResponse;
import cn.valvario.pms.web.response.account.UserInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 类描述：账号
 */


public interface AccountApi {

    /**
     * 登陆
     */
    @POST("v1.0/api/users/sms/login")
    Observable<LoginSmsCodeResponse> loginSmsCode(@retrofit2.http.Body LoginSmsCodeRequst requst);

    /**
     * 发送短信TOKEN
     */
    @POST("v1.0/api/users/temp/token")
    Observable<TempTokenResponse> tempToken(@Header("x-morequick-token") String x_morequick_token);

    /**
     * 注册 （接口:/users/signUp）
     */
    @POST("v1.0/api/users/signUp")
    Observable<RegistResponse> register(@retrofit2.http.Body RegistRequest request);

    /**
     * 找回密码
     */
    @POST("v1.0/api/users/updatepass")
    Observable<ForgetPwdResponse> resetpwd(@retrofit2.http.Body ForgetPwdRequest request);

    /**
     * 登录：密码
     */
    @POST("v1.0/api/users/login")
    Observable<LoginPasswdResponse> loginPasswd(@retrofit2.http.Body LoginPasswdRequest request);

    /**
     * 获取短信验证码
     *
     * @param phone 电话号码
     * @param type  短信验证码的用途
     */
    @GET("v1.0/api/users/smsCode")
    Observable<SmsCodeResponse> smsCode(@Query("mobilePhone") String phone, @Query("type") int type);

    /**
     * 退出登录
     */
    @POST("v1.0/api/users/logout")
    Observable<LogoutResponse> logout(@Header("x-morequick-token") String x_morequick_token);

    /**
     * 更新用户数据 （接口:/users/update）
     */
    @POST("v1.0/api/users/update")
    Observable<UpdateUserInfoResponse> updateUserInfo(@Header("x-morequick-token") String x_morequick_token, @retrofit2.http.Body UpdateUserInfoRequest request);

    /**
     * 用户信息
     */
    @GET("v1.0/api/users/userInfo")
    Observable<UserInfoResponse> userInfo(@Header("x-morequick-token") String x_morequick_token);

}
