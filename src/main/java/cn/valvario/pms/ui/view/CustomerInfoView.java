/*
 * Customer form contract that supplies the entered fields and is told when the customer is added;
 * gender is an Integer and may be null.
 */
package cn.valvario.pms.ui.view;

public interface CustomerInfoView extends BaseView {

    String getMobilePhone();

    String getName();

    Integer getGender();

    String getBirthday();

    String getIdCard();

    String getEmail();

    void onAddSuccess();
}
