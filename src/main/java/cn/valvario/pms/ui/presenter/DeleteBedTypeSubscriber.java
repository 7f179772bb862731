/*
 * Handles the server's reply to deleting a bed type, using the BedTypeEditView of the
 * BedTypePresenter passed in. That presenter serves only as a path to the view. ResponseSubscriber
 * gets basePresenter and baseView for its common handling. Because onNext delegates to onSuccess,
 * each emission ends the view's pending state and, on success, asks it to refresh its bed types.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.bed.BedTypeDeleteResponse;

/**
 * Delete response: onFinish before the base handling on both paths, then onBedTypesChanged only when
 * isSuccess is true.
 */
public final class DeleteBedTypeSubscriber extends ResponseSubscriber<BedTypeDeleteResponse> {
    final BedTypePresenter bedTypePresenter;

    public DeleteBedTypeSubscriber(BedTypePresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.bedTypePresenter = presenter;
    }

    @Override
    public void onSuccess(BedTypeDeleteResponse response) {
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
    public void onNext(BedTypeDeleteResponse response) {
        onSuccess(response);
    }
}
