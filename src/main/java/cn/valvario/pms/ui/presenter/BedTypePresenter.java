/*
 * Reuses loadBedTypes while also keeping the view typed as a BedTypeEditView, which the create,
 * update and delete bed-type subscribers reach through the public view field.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BedTypeEditView;

public final class BedTypePresenter extends BedTypeListPresenter{
    public BedTypeEditView view;
    public BedTypePresenter(BedTypeEditView view) {
        super(view);
        this.view=view;
    }
}
