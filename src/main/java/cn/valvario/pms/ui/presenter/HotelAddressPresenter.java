/*
 * Extends CountryCascadePresenter by passing the HotelEditView to its constructor, and also keeps
 * that view and the Context in fields of its own.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.HotelEditView;

public final class HotelAddressPresenter extends CountryCascadePresenter {
    public Context context;
    public HotelEditView editView;

    public HotelAddressPresenter(Context context, HotelEditView view) {
        super(view);
        this.context = context;
        this.editView = view;
    }
}
