/*
 * Holds the Context and view that CertificateTypeLoader and CertificateTypeSubscriber reach
 * through package-private fields.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import cn.valvario.pms.ui.view.IdTypeView;

public final class CertificateTypePresenter extends BasePresenter {

    Context context;

    public CertificateTypePresenter(Context context, IdTypeView view) {
        this.context = context;
        this.view = view;
    }

    IdTypeView view;

}
