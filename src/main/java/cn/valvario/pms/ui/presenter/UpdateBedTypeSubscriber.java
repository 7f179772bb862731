/*
 * Handles the server's reply to updating a bed type, through the BedTypeEditView held by the given
 * BedTypePresenter. The presenter argument is used only to reach that view, while basePresenter
 * and baseView are passed to ResponseSubscriber for its shared handling. onNext forwards each
 * emission into onSuccess, so the view always leaves its pending state before any refresh request.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.bed.BedTypeUpdateResponse;

/**
 * Update response: onFinish before the base handling on both paths, then onBedTypesChanged only when
 * isSuccess is true.
 */
public final class UpdateBedTypeSubscriber extends ResponseSubscriber<BedTypeUpdateResponse> {
    final BedTypePresenter bedTypePresenter;

    public UpdateBedTypeSubscriber(BedTypePresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.bedTypePresenter = presenter;
    }

    @Override
    public void onSuccess(BedTypeUpdateResponse response) {
        bedTypePresenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            bedTypePresenter.view.onBedTypesChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        bedTypePresenter.view.onFinish();
        super.onError(e);
    }

    @Override
    public void onNext(BedTypeUpdateResponse response) {
        onSuccess(response);
    }
}
