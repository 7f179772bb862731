package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.DepartmentEditView;

/**
 * The same view is kept as its narrower edit type in view2. This lets the department subscribers
 * call onDepartmentsChanged on it.
 */
public final class DepartmentEditPresenter extends DepartmentListPresenter {
    public DepartmentEditView view2;

    public DepartmentEditPresenter(DepartmentEditView view) {
        super(view);
        this.view2 = view;
    }
}
