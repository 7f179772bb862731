/*
 * Fetches every bed type of one hotel and hands the list to a BedTypeView. loadBedTypes creates a
 * BedApi from the shared Retrofit instance and runs the request on the io scheduler. The result
 * comes back on the Android main thread, where an anonymous ResponseSubscriber updates the view.
 * The class is not final, and BedTypePresenter extends it so an edit screen can reuse the same
 * load.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BedTypeView;
import cn.valvario.pms.web.api.BedApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.bed.BedTypeAllResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BedTypeListPresenter extends BasePresenter {
    /**
     * Package-private so the anonymous subscriber can reach it; BedTypePresenter keeps a second,
     * more specific reference to the same view object.
     */
    BedTypeView view;

    public BedTypeListPresenter(BedTypeView view) {
        this.view = view;
    }

    /**
     * Loads all bed types for view.getHotelId() with the session token.
     */
    public final void loadBedTypes() {
        // A new BedApi proxy is built on every call. The hotel id comes from the view rather than
        // from UserSession. Unlike the update presenters, this method never calls showLoading
        // itself, only hideLoading.
        ApiRetrofitHolder.getRetrofit().create(BedApi.class)
                .bedTypeAll(UserSession.getToken(), view.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BedTypeAllResponse>(this, view) {
                    @Override
                    public void onSuccess(BedTypeAllResponse bedTypeAllResponse) {
                        // hideLoading runs on both success and error, before the base handling.
                        // Bed types are shown only when isSuccess is true.
                        BedTypeListPresenter.this.view.hideLoading();
                        super.onSuccess(bedTypeAllResponse);
                        if (bedTypeAllResponse.isSuccess()) {
                            BedTypeListPresenter.this.view.showBedTypes(bedTypeAllResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BedTypeListPresenter.this.view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BedTypeAllResponse bedTypeAllResponse) {
                        // Each emitted response is routed into onSuccess, so the hideLoading/show
                        // sequence above runs once per emission.
                        onSuccess(bedTypeAllResponse);
                    }
                });
    }
}
