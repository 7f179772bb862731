package cn.valvario.pms.ui.view;

/**
 * Inherits showBedTypes, Refreshable and Indexed from BedTypeView.
 */
public interface BedTypeEditView extends BedTypeView {

    /**
     * Called once a bed type is added, renamed or deleted.
     */
    void onBedTypesChanged();


}
