/*
 * Holds an EnterpriseOptionView given at construction and a public Disposable field named
 * subscription; it defines no methods.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.EnterpriseOptionView;
import io.reactivex.disposables.Disposable;

public final class EnterpriseSearchPresenter extends BasePresenter {
    public EnterpriseOptionView view;
    public Disposable subscription;

    public EnterpriseSearchPresenter(EnterpriseOptionView view) {
        this.view = view;
    }
}
