/*
 * Builds a fixed list of certificate types from string resources and emits it once to whoever
 * subscribes, acting as an Observable source. It reads the Context held by the
 * CertificateTypePresenter passed to its constructor.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.IDType;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class CertificateTypeLoader implements ObservableOnSubscribe<List<IDType>> {

    final CertificateTypePresenter presenter;

    public CertificateTypeLoader(CertificateTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<IDType>> emitter) throws Exception {
        // Codes 1 to 4 are added first and the catch-all code 0 is added last, so the "other"
        // entry closes the emitted list.
        final List<IDType> idTypes = new ArrayList<>();

        idTypes.add(new IDType(1, presenter.context.getString(R.string.certificate_type_identity)));
        idTypes.add(new IDType(2, presenter.context.getString(R.string.certificate_type_passport)));
        idTypes.add(new IDType(3, presenter.context.getString(R.string.certificate_type_officer)));
        idTypes.add(new IDType(4, presenter.context.getString(R.string.certificate_type_hong_kong_macau_pass)));
        idTypes.add(new IDType(0, presenter.context.getString(R.string.certificate_type_other)));

        emitter.onNext(idTypes);
    }

}
