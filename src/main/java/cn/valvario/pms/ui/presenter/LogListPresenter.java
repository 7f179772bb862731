/*
 * Loads one page of operation logs, using filters and a page number read from the view, and
 * gathers the pages into one list that is shown in full after each load. Page 1 restarts the list.
 * The token and hotel id come from UserSession. The request runs on an io thread and is handled on
 * the main thread.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.log.Log;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.LogListView;
import cn.valvario.pms.web.api.LogApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.log.LogManagementResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class LogListPresenter extends BasePresenter {

    LogListView view;

    /**
     * Shared across calls: page 1 clears it and each successful page appends to it. The same
     * instance is passed to showLogs every time.
     */
    volatile List<Log> logs = new ArrayList<>();

    public LogListPresenter(LogListView view) {
        this.view = view;
    }

    public final void loadLogs() {
        // the first page starts a fresh list
        if (view.getPageNumber() == 1) {
            // Clearing happens on the calling thread before the request is sent, so the old
            // entries are already gone if the page-1 request then fails.
            logs.clear();
        }

        ApiRetrofitHolder.getRetrofit().create(LogApi.class)
                .logManagement(
                        UserSession.getToken(),
                        UserSession.getHotelId(),
                        view.getLogTypeId(),
                        view.getOperatorId(),
                        view.getStartTime(),
                        view.getEndTime(),
                        view.getPageNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(LogListPresenter.this, view) {

                    @Override
                    public final void onSuccess(BaseResponse response) {
                        handleLogs((LogManagementResponse) response);
                    }

                    @Override
                    public final void onError(Throwable error) {
                        // The error path also calls refresh3 before base error handling.
                        view.refresh3();

                        super.onError(error);
                    }

                    @Override
                    public final void onNext(Object o) {
                        handleLogs((LogManagementResponse) o);
                    }

                    private void handleLogs(LogManagementResponse response) {
                        // refresh3 runs on the success path before base handling and before any
                        // logs are added.
                        view.refresh3();

                        super.onSuccess(response);

                        if (response.isSuccess()) {
                            if (response.getLogs() != null) {
                                // For example, page 1 with 20 logs and then page 2 with 15 gives a
                                // list of 35; a later page-1 call clears it first. A null log list
                                // adds nothing, but the current list is still shown.
                                logs.addAll(response.getLogs());
                            }

                            view.showLogs(logs);
                        }
                    }

                });
    }

}
