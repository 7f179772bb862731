package cn.valvario.pms.ui.view;

/**
 * Inherits showBedTypes, Refreshable and Indexed from BedTypeView.
 */
public interface BedTypeEditView extends BedTypeView {

    /**
     * 成功添加或者修改床型
     */
    void onSubmit();


}
