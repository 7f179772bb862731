package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.view.TextCheckView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Runs a resend-code countdown on a TextCheckView. startCountdown disables the send control and
 * updates its label once a second on the main thread. When the ticks run out, it restores the
 * label and enables the control.
 */
public class SmsCountdownPresenter extends BasePresenter {
    Context context;
    TextCheckView view;

    public SmsCountdownPresenter(Context context, TextCheckView view) {
        this.context = context;
        this.view = view;
    }

    protected final void startCountdown() {
        this.view.setSendCodeEnabled(false);
        // intervalRange emits 1 through 120, the first at once and then one per second, so the
        // label goes from 119 s down to 0 s. The subscription goes to addDisposable so the base
        // presenter holds it.
        Observable.intervalRange(1, 120, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable subscription) {
                SmsCountdownPresenter.this.addDisposable(subscription);
            }

            @Override
            public void onNext(Long aLong) {
                SmsCountdownPresenter.this.view.setSendCodeText((120 - aLong) + " s");
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
                SmsCountdownPresenter.this.view.setSendCodeText(SmsCountdownPresenter.this.context.getString(R.string.get_code));
                SmsCountdownPresenter.this.view.setSendCodeEnabled(true);
            }
        });
    }
}
