/*
 * Extends EnterpriseView with getters for each field of the enterprise edit form, covering
 * contract dates, contacts, breakfast and disabled flags, room prices, payment type, hang amount
 * and bank details, plus closeScreen to leave it.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.enterprise.EnterpriseRoomPrice;

import java.util.List;

/**
 * 编辑协议单位界面
 */
public interface EnterpriseEditView extends EnterpriseView {

    String getStartDate();

    String getEndDate();

    String getEnterpriseName();

    String getContactName();

    String getTelephone();

    String getMobilePhone();

    String getFaxNo();

    String getEmail();

    String getAddress();

    boolean isBreakfast();

    boolean isDisabled();

    void closeScreen();

    List<EnterpriseRoomPrice> getRoomPrices();

    int getPaymentType();

    Double getHangAmount();

    String getBank();

    String getBankCardNo();
}
