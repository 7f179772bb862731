/*
 * A role list presenter whose view is also kept as a public RoleEditView field, which hides the
 * inherited one.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.RoleEditView;

public final class RoleEditPresenter extends RoleListPresenter {

    public RoleEditView view;

    public RoleEditPresenter(RoleEditView view) {
        super(view);
        this.view = view;
    }
}
