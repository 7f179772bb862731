package cn.valvario.pms.ui.view;

/**
 * Gets BaseView through AreaPickerView, so implementers must also show province, city and district
 * lists.
 */
public interface HotelEditView extends Indexed, AreaPickerView {

    /**
     * 添加酒店 or 修改酒店
     * @return
     */
    String onLook();

    /**
     * 获取酒店电话
     * @return
     */
    String getHotelPhone();

    /**
     * 获取酒店地址
     * @return
     */
    String getHotelAddress();

    /**
     * 获取酒店简称
     * @return
     */
    String getHotelCode();

    /**
     * 保存酒店信息
     */
    void saveHotel();
}
