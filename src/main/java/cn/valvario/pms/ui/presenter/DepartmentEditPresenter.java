package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.DepartmentEditView;

/**
 * The same view is kept as its narrower edit type in editView. This lets the department subscribers
 * call onDepartmentsChanged on it.
 */
public final class DepartmentEditPresenter extends DepartmentListPresenter {
    public DepartmentEditView editView;

    public DepartmentEditPresenter(DepartmentEditView view) {
        super(view);
        this.editView = view;
    }
}
