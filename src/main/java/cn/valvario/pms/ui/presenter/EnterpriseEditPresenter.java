/*
 * Validates and saves an enterprise's edited profile and per-room-type prices from an
 * EnterpriseEditView. updateEnterprise checks required fields in a fixed order and stops at the
 * first gap with a localized message. It then copies every field into an EnterpriseRequest, turns
 * each room price into a Price entry and posts the request under the session hotel with the
 * session token. The reply arrives on the main thread, where onFinish ends the loading state and
 * closeScreen follows a successful save. The public view field is also read by
 * EnterpriseAddSubscriber.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.enterprise.EnterpriseRoomPrice;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.EnterpriseEditView;
import cn.valvario.pms.web.api.EnterpriseApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.enterprise.EnterpriseRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.enterprise.EnterpriseUpdateResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EnterpriseEditPresenter extends BasePresenter {
    /**
     * Used only to look up the validation message strings.
     */
    public Context context;
    public EnterpriseEditView view;

    public EnterpriseEditPresenter(Context context, EnterpriseEditView enterpriseEditView) {
        this.context = context;
        this.view = enterpriseEditView;
    }

    /**
     * Checks run in this order: enterprise name, contact name, mobile phone, hang amount when
     * payment type is 1, bank, bank card number, then each room price. Telephone, fax, email,
     * address and the two dates are never checked and go out as the view returns them.
     */
    public final void updateEnterprise() {
        if (TextUtils.isEmpty(this.view.getEnterpriseName())) {
            this.view.showMessage(this.context.getString(R.string.please_enter_enterprise_name));
            return;
        }
        if (TextUtils.isEmpty(this.view.getContactName())) {
            this.view.showMessage(this.context.getString(R.string.please_input_customer_name));
            return;
        }
        if (TextUtils.isEmpty(this.view.getMobilePhone())) {
            this.view.showMessage(this.context.getString(R.string.please_enter_phone));
            return;
        } else if (this.view.getPaymentType() == 1 && this.view.getHangAmount() == null) {
            this.view.showMessage(this.context.getString(R.string.please_enter_payment_amount));
            return;
        } else if (TextUtils.isEmpty(this.view.getBank())) {
            this.view.showMessage(this.context.getString(R.string.please_enter_bank));
            return;
        } else if (TextUtils.isEmpty(this.view.getBankCardNo())) {
            this.view.showMessage(this.context.getString(R.string.please_enter_bank_card_number));
            return;
        } else {
            // A null price list skips this loop and later sends an empty prices list, and an empty
            // list behaves the same. The first room type missing a deposit, or failing that a
            // discount, is named by prefixing its room type name to the message.
            if (this.view.getRoomPrices() != null) {
                for (EnterpriseRoomPrice enterpriseRoomPrice : this.view.getRoomPrices()) {
                    if (enterpriseRoomPrice.getDeposit() == null) {
                        this.view.showMessage(enterpriseRoomPrice.getRoomTypeName() + this.context.getString(R.string.please_enter_cash_pledge));
                        return;
                    } else if (enterpriseRoomPrice.getDiscount() == null) {
                        this.view.showMessage(enterpriseRoomPrice.getRoomTypeName() + this.context.getString(R.string.please_enter_discount));
                        return;
                    }
                }
            }
            // showLoading is reached only after every check passes, so early returns leave no
            // indicator to close.
            this.view.showLoading();
            EnterpriseRequest enterpriseRequest = new EnterpriseRequest();
            enterpriseRequest.setEnterPriseId(this.view.getEnterpriseId());
            enterpriseRequest.setName(this.view.getEnterpriseName());
            enterpriseRequest.setContact(this.view.getContactName());
            enterpriseRequest.setTelePhone(this.view.getTelephone());
            enterpriseRequest.setMobilePhone(this.view.getMobilePhone());
            enterpriseRequest.setFaxNo(this.view.getFaxNo());
            enterpriseRequest.setEmail(this.view.getEmail());
            enterpriseRequest.setAddress(this.view.getAddress());
            enterpriseRequest.setsDate(this.view.getStartDate());
            enterpriseRequest.seteDate(this.view.getEndDate());
            enterpriseRequest.setBreakfast(this.view.isBreakfast());
            enterpriseRequest.setHangAmount(this.view.getHangAmount());
            enterpriseRequest.setBank(this.view.getBank());
            enterpriseRequest.setBankNo(this.view.getBankCardNo());
            enterpriseRequest.setType(this.view.getPaymentType());
            enterpriseRequest.setDisabled(this.view.isDisabled());
            // Each room price maps to one Price with room type id, deposit and discount; the room
            // type name is not sent.
            List<EnterpriseRequest.Price> arrayList = new ArrayList<>();
            if (this.view.getRoomPrices() != null) {
                for (EnterpriseRoomPrice enterpriseRoomPrice2 : this.view.getRoomPrices()) {
                    EnterpriseRequest.Price price = new EnterpriseRequest.Price();
                    price.setRoomTypeId(enterpriseRoomPrice2.getRoomTypeId());
                    price.setDeposit(enterpriseRoomPrice2.getDeposit());
                    price.setDiscount(enterpriseRoomPrice2.getDiscount());
                    arrayList.add(price);
                }
            }
            enterpriseRequest.setPrices(arrayList);
            // Sent under the session hotel id. onFinish runs on every outcome, and closeScreen
            // only when the update reports success.
            ApiRetrofitHolder.getRetrofit().create(EnterpriseApi.class).enterpriseUpdate(UserSession.getToken(), UserSession.getHotelId(), enterpriseRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
                private void handleResponse(EnterpriseUpdateResponse enterpriseUpdateResponse) {
                    EnterpriseEditPresenter.this.view.onFinish();
                    super.onSuccess(enterpriseUpdateResponse);
                    if (enterpriseUpdateResponse.isSuccess()) {
                        EnterpriseEditPresenter.this.view.closeScreen();
                    }
                }

                @Override
                public final void onSuccess(BaseResponse response) {
                    handleResponse((EnterpriseUpdateResponse) response);
                }

                @Override
                public final void onError(Throwable th) {
                    EnterpriseEditPresenter.this.view.onFinish();
                    super.onError(th);
                }

                @Override
                public final void onNext(Object o) {
                    handleResponse((EnterpriseUpdateResponse) o);
                }
            });
        }
    }
}
