/*
 * Handles the reply to an add-enterprise call on behalf of an EnterpriseEditPresenter, using that
 * presenter's public view field. Every reply or error ends the loading state with onFinish before
 * the base ResponseSubscriber handling. A reply that reports success closes the screen.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.enterprise.EnterpriseAddResponse;

/**
 * 添加协议企业结果处理
 */
public final class EnterpriseAddSubscriber extends ResponseSubscriber {
    /**
     * Source of the view for all callbacks. It is set once in the constructor and read on each
     * reply.
     */
    final EnterpriseEditPresenter editPresenter;

    public EnterpriseAddSubscriber(EnterpriseEditPresenter enterpriseEditPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.editPresenter = enterpriseEditPresenter;
    }

    /**
     * onFinish precedes the base success handling for every response. closeScreen runs only when
     * the add reports success, the same as on the update path.
     */
    private void handleResponse(EnterpriseAddResponse enterpriseAddResponse) {
        this.editPresenter.view.onFinish();
        super.onSuccess(enterpriseAddResponse);
        if (enterpriseAddResponse.isSuccess()) {
            this.editPresenter.view.closeScreen();
        }
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleResponse((EnterpriseAddResponse) response);
    }

    @Override
    public final void onError(Throwable th) {
        this.editPresenter.view.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object o) {
        handleResponse((EnterpriseAddResponse) o);
    }
}
