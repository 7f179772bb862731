/*
 * Asks a version endpoint about the app version and shows the answer on a VersionView. The
 * endpoint URL is taken from the pms.versionUrl system property, or from VersionAPi.URL when that
 * property is not set. The reply is handled on the main thread, and only a successful response
 * that carries a version reaches the view.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.VersionView;
import cn.valvario.pms.web.api.VersionAPi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.version.VersionResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VersionPresenter extends BasePresenter {
    VersionView view;

    public VersionPresenter(VersionView view) {
        this.view = view;
    }

    public final void loadVersion(int position) {
        // Unlike the other presenters, this sends no session token. The position argument is
        // passed straight to the version call.
        ApiRetrofitHolder.getRetrofit().create(VersionAPi.class)
                .version(System.getProperty("pms.versionUrl", VersionAPi.URL), position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<VersionResponse>(this, view) {
                    @Override
                    public void onSuccess(VersionResponse versionResponse) {
                        if (versionResponse.isSuccess()) {
                            // The null check keeps showVersion from being called with no version
                            // even when isSuccess is true.
                            if (versionResponse.getVersion() != null) {
                                VersionPresenter.this.view.showVersion(versionResponse.getVersion());
                            }
                        }
                    }

                    // Errors are ignored silently
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VersionResponse versionResponse) {
                        onSuccess(versionResponse);
                    }
                });
    }
}
