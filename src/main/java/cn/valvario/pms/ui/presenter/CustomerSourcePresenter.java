/*
 * Builds a fixed list of three customer sources, with ids 1 to 3 and labels from string resources,
 * and delivers it to the view. The list is built on an io thread and handed to the view on the
 * main thread. The subscription is passed to addDisposable as soon as it starts, and subclasses
 * reuse the constructor and fields.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.CustomerSource;
import cn.valvario.pms.ui.view.CustomerSourceView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerSourcePresenter extends BasePresenter {
    Context context;
    CustomerSourceView view;

    public CustomerSourcePresenter(Context context, CustomerSourceView customersourceview) {
        this.context = context;
        view = customersourceview;
    }

    public final void loadCustomerSources() {
        Observable.create(new ObservableOnSubscribe<List<CustomerSource>>() {

            @Override
            public final void subscribe(ObservableEmitter<List<CustomerSource>> emitter) throws Exception {
                List<CustomerSource> sources = new ArrayList<>();
                sources.add(new CustomerSource(1, context.getString(R.string.customer_source_customer)));
                sources.add(new CustomerSource(2, context.getString(R.string.customer_source_member)));
                sources.add(new CustomerSource(3, context.getString(R.string.customer_source_enterpri)));
                // The list is emitted once, as a single item holding all three sources.
                emitter.onNext(sources);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public final void onComplete()
            {
            }

            @Override
            public final void onError(Throwable throwable)
            {
                // An error hides the loading state and only prints the stack trace, so the view
                // gets no source list.
                view.hideLoading();
                throwable.printStackTrace();
            }

            @Override
            public final void onNext(Object obj)
            {
                // The raw Observer receives Object, so the emitted list is cast back here.
                List list = (List)obj;
                view.hideLoading();
                view.showCustomerSources(list);
            }

            @Override
            public final void onSubscribe(Disposable disposable)
            {
                // The disposable is handed over as soon as the subscription starts, before any
                // item arrives.
                addDisposable(disposable);
            }
        });
    }
}
