package cn.valvario.pms.ui.view;

/**
 * 专门处理和确认有关的界面
 */
public interface ConfirmView extends BaseView {

    /**
     * 获取验证码
     * @return
     */
    String getConfirmCode();


    /**
     * 去确认
     */
    void onConfirm();
}
