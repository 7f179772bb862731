package cn.valvario.pms.ui.view;

/**
 * Gets BaseView through AreaPickerView, so implementers must also show province, city and district
 * lists.
 */
public interface HotelEditView extends Indexed, AreaPickerView {

    /**
     * The province code of the picked address.
     */
    String getProvinceCode();

    /**
     * The city code of the picked address.
     */
    String getCityCode();

    /**
     * The area code of the picked address.
     */
    String getAreaCode();

    /**
     * The street address typed in.
     */
    String getAddressDetail();

    /**
     * Called once the address is saved.
     */
    void onAddressSaved();
}
