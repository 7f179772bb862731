/*
 * A bed type list screen tied to one hotel through Indexed's getHotelId.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.BedType;

import java.util.List;

public interface BedTypeView extends Indexed, BaseView, Refreshable {

    /**
     * 更新床型列表
     *
     * @param bedTypes
     */
    void showBedTypes(List<BedType> bedTypes);
}
