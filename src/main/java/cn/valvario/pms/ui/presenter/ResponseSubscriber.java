/*
 * Base observer for the API calls: it registers each subscription with a presenter and routes
 * every emitted item to onSuccess. It shows the server's message when a response is not
 * successful, and it turns failures into a fixed message chosen by exception type. Subclasses
 * override onSuccess and onError and call super to keep this.
 */
package cn.valvario.pms.ui.presenter;

import android.os.NetworkOnMainThreadException;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

public class ResponseSubscriber<T extends BaseResponse> implements Observer {

    private BaseView view;
    private BasePresenter presenter;

    public ResponseSubscriber(BasePresenter presenter, BaseView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public void onSuccess(T response) {
        if (!response.isSuccess()) {
            view.showMessage(response.getMsg());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no presenter given, the Disposable is not kept anywhere.
        if (presenter != null)
            presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Without a view only the stack trace is printed.
        if (view == null) return;
        String msg;
        // Order matters: HttpException and NetworkOnMainThreadException are RuntimeExceptions, and
        // the timeout, connect, host and service exceptions are IOExceptions. Each must be tested
        // before its broader type or it would get the broader text.
        if (e instanceof HttpException) {
            msg = e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            msg = "服务器响应超时";
        } else if (e instanceof ConnectException) {
            msg = "网络连接异常，请检查网络";
        } else if (e instanceof UnknownHostException) {
            msg = "无法解析主机，请检查网络连接";
        } else if (e instanceof UnknownServiceException) {
            msg = "未知的服务器错误";
        } else if (e instanceof IOException) {
            msg = "没有网络，请检查网络连接";
        } else if (e instanceof NetworkOnMainThreadException) {
            msg = "主线程不能网络请求";
        } else if (e instanceof RuntimeException) {
            msg = "数据解析异常";
        } else {
            msg = e.getMessage();
        }
        view.showMessage(msg);
    }

    @Override
    public void onComplete() {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object t) {
        // The raw Observer hands over Object; the cast sends it to onNext(T) and from there to
        // onSuccess.
        onNext((T) t);
    }

    public void onNext(T t) {
        onSuccess(t);
    }
}
