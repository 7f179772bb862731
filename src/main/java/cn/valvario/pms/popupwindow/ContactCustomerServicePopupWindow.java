/*
 * Shows a popup from the bottom with one customer service phone line and a cancel action. The
 * constructor binds the views and then writes the number into the text view. Tapping the line row
 * dismisses the popup and calls the number. Tapping cancel only dismisses it.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import popup.base.BasePopup;
import popup.util.PopupAnimations;

public class ContactCustomerServicePopupWindow extends BasePopup {

    @BindView(R.id.tv_pop_contact_customer_service_online_customer_service)
    TextView tvOnlineCustomerService;

    public ContactCustomerServicePopupWindow(Context context) {
        super(context);
        // Fills tvOnlineCustomerService, which is null until this call, so this call must come
        // before the setText below.
        ButterKnife.bind(this, this.contentView);

        tvOnlineCustomerService.setText("00000000000");
    }

    @Override
    public final View createContentView() {
        return inflateView(R.layout.pop_contact_customer_service);
    }

    // Slides in from the bottom edge
    @Override
    public final Animation createShowAnimation() {
        // With a height of 300 the content starts 300 below its place and moves up to 0; dismissal
        // follows the same path in reverse.
        return PopupAnimations.translateVertical(getHeight(), 0);
    }

    @Override
    public final Animation createDismissAnimation() {
        return PopupAnimations.translateVertical(0, getHeight());
    }

    @OnClick(R.id.tv_pop_contact_customer_service_cancel)
    public void cancel() {
        dismiss(true);
    }

    @OnClick(R.id.ll_pop_contact_customer_service_online_customer_service)
    public void onlineCustomerService() {
        dismiss(true);
        // ACTION_CALL places the call directly instead of opening the dialer, so the app needs the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:00000000000"));
        getContext().startActivity(intent);
    }
}
