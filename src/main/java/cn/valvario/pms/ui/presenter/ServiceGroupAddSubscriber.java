/*
 * Handles the result of adding a service group through the public ListClearView of a
 * ServiceGroupEditPresenter. It calls onFinish on every outcome and reloadServiceGroups after a
 * successful response. No cast to a specific response type is made, so any BaseResponse is
 * accepted.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;

public final class ServiceGroupAddSubscriber extends ResponseSubscriber {
    
    private final ServiceGroupEditPresenter roomServiceEditPresenter;
    
    public ServiceGroupAddSubscriber(final ServiceGroupEditPresenter roomServiceEditPresenter,
                                    final BasePresenter presenter,
                                    final BaseView view) {
        super(presenter, view);
        this.roomServiceEditPresenter = roomServiceEditPresenter;
    }
    
    @Override
    public final void onSuccess(BaseResponse data) {
        // onFinish runs on every outcome, before the base handling. reloadServiceGroups runs only on
        // success.
        roomServiceEditPresenter.view.onFinish();
        super.onSuccess(data);
        if (data.isSuccess()) {
            roomServiceEditPresenter.view.reloadServiceGroups();
        }
    }
    
    @Override
    public final void onError(Throwable e) {
        roomServiceEditPresenter.view.onFinish();
        super.onError(e);
    }
    
    @Override
    public final void onNext(Object object) {
        // Calls this class's onSuccess, not the base one, so a result that arrives through onNext
        // runs the same steps.
        onSuccess((BaseResponse) object);
    }
}
