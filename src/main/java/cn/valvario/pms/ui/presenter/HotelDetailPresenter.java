package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.model.IntCarrier;
import cn.valvario.pms.ui.view.HotelDetailView;

import org.greenrobot.eventbus.ThreadMode;

public final class HotelDetailPresenter extends BasePresenter {
    private Context context;
    public HotelDetailView view;

    public HotelDetailPresenter(Context context, HotelDetailView view) {
        this.context = context;
        this.view = view;
        // Pairs with the call in dispose, which must run to undo it for this instance.
        org.greenrobot.eventbus.c_2.a().a(this);
    }

    @Override
    public final void dispose() {
        super.dispose();
        org.greenrobot.eventbus.c_2.a().c(this);
    }

    // 有关用户权限变化处理
    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public final void setUserPermission(IntCarrier carrier) {
        // Refreshes only when the carried value matches view.onLook(); events with other values
        // are ignored.
        if (carrier.value == view.onLook()) {
            view.refreshDetail();
        }
    }
}
