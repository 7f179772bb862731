/*
 * Shows the user data carried in UserInfoResponse; AccountView and AccountInfoView extend it.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.web.response.account.UserInfoResponse;

public interface UserInfoView extends BaseView {

    /**
     * 显示用户的信息
     * @param data
     */
    void showUserInfo(UserInfoResponse.DataBean data);
}
