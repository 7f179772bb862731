/*
 * Drives an approval screen with two independent requests. Both send the session token and the
 * view's hotel id, run on the io scheduler and are observed on the main thread. loadMessageApplys
 * fetches pending applications and hands them to showApproves. handleMessage sends one decision
 * and reports back through onApproveHandled. Each request gets its own anonymous
 * ResponseSubscriber, which ends the view's indicator before the shared base handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.EmployeeApproveView;
import cn.valvario.pms.web.api.MessageApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.message.MessageHandleRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.message.MessageHandleResponse;
import cn.valvario.pms.web.response.message.MessagesApplysResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EmployeeApprovePresenter extends BasePresenter {
    /**
     * Package-private; the anonymous subscribers reach it through EmployeeApprovePresenter.this.
     */
    EmployeeApproveView view;

    public EmployeeApprovePresenter(EmployeeApproveView view) {
        this.view = view;
    }

    /**
     * refresh3 runs on both outcomes. The approvals are shown only when the response reports
     * success.
     */
    public final void loadMessageApplys() {
        // No showLoading is called here, so refresh3 is the only view state this request ends.
        ApiRetrofitHolder.getRetrofit().create(MessageApi.class).messageApplys(UserSession.getToken(), this.view.getHotelId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // Shared by onSuccess and onNext. refresh3 comes first, so the indicator stops even if
            // the base handling or showApproves throws.
            private void handleResponse(MessagesApplysResponse messagesApplysResponse) {
                EmployeeApprovePresenter.this.view.refresh3();
                super.onSuccess(messagesApplysResponse);
                if (messagesApplysResponse.isSuccess()) {
                    EmployeeApprovePresenter.this.view.showApproves(messagesApplysResponse.getEmployeeApproves());
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((MessagesApplysResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                EmployeeApprovePresenter.this.view.refresh3();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((MessagesApplysResponse) o);
            }
        });
    }

    /**
     * approveId and status are placed in the request exactly as given, with no range check here.
     * onFinish runs on every outcome, and onApproveHandled only after a successful response.
     */
    public final void handleMessage(int approveId, int status) {
        // Shown before the request. onFinish in both callbacks of the subscriber below closes it.
        this.view.showLoading();
        // The MessageHandleRequest is built inline from the two arguments and sent under the same
        // view hotel id as the list request.
        ApiRetrofitHolder.getRetrofit().create(MessageApi.class).messageHandle(UserSession.getToken(), this.view.getHotelId(), new MessageHandleRequest(approveId, status)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            private void handleResponse(MessageHandleResponse messageHandleResponse) {
                EmployeeApprovePresenter.this.view.onFinish();
                super.onSuccess(messageHandleResponse);
                if (messageHandleResponse.isSuccess()) {
                    EmployeeApprovePresenter.this.view.onApproveHandled();
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((MessageHandleResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                EmployeeApprovePresenter.this.view.onFinish();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((MessageHandleResponse) o);
            }
        });
    }
}
