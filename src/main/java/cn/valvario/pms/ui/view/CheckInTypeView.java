/*
 * Contract for a view that receives the check-in types to display.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.CheckInType;

import java.util.List;

public interface CheckInTypeView extends BaseView {

    void showCheckInTypes(List<CheckInType> checkInTypeList);
}
