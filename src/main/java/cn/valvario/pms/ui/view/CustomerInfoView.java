package cn.valvario.pms.ui.view;

public interface CustomerInfoView extends BaseView {

    String onLook();

    String getPhone();

    /**
     * Gender is a boxed Integer, so callers must handle null.
     */
    Integer getGender2();

    String getIdCard();

    String getAddress();

    String getRemark();

    void clearForm();
}
