package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.hotel.HotelType;

import java.util.List;

/**
 * Hotel form view: hotel types, area picking, and the type and area codes.
 */
public interface HotelTypeView extends AreaPickerView {

    void onHotelCreated();

    void showHotelTypes(List<HotelType> hotelTypeList);

    int getHotelTypeId();

    String getHotelName();

    String getCityCode();

    String getProvinceCode();

    String getAreaCode();

}
