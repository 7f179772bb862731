package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.HotelTypeView;

/**
 * Keeps its own reference to the hotel type view so that HotelTypesSubscriber and HotelNewSubscriber can
 * reach it.
 */
public final class HotelPresenter extends CountryCascadePresenter {
    public Context context;
    public HotelTypeView hotelTypeView;

    public HotelPresenter(Context context, HotelTypeView hoteltypeview) {
        super(hoteltypeview);
        this.context = context;
        hotelTypeView = hoteltypeview;
    }
}
