/*
 * Validates and saves a member rank: saveMemberRank checks the name and each room price in the
 * view, stops at the first problem with a message, then builds a request with one entry per room
 * price and sends it as an update. Loading is shown only after validation passes and is ended by
 * onFinish on every response or error.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.member.MemberRankRoomPrice;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.MemberRankView;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.member.MemberRankRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberRankUpdateResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MemberRankSavePresenter extends BasePresenter {
  /**
   * Used only to load the prompt strings for validation messages.
   */
  public Context context;
  public MemberRankView view;

  public MemberRankSavePresenter(Context context, MemberRankView view) {
    this.context = context;
    this.view = view;
  }

  public final void saveMemberRank() {
    // TextUtils.isEmpty treats both null and an empty name as missing, and the return comes before
    // showLoading, so no loading state needs ending.
    if (TextUtils.isEmpty(this.view.getRankName())) {
      this.view.showMessage(this.context.getString(R.string.please_enter_member_rank_name));
      return;
    }
    // A null price list skips validation and later sends an empty prices list; within one entry
    // the deposit is checked before the discount, and the message is prefixed with that room
    // type's name.
    if (this.view.getRoomPrices() != null) {
      for (MemberRankRoomPrice price : this.view.getRoomPrices()) {
        if (price.getDeposit() == null) {
          this.view.showMessage(price.getRoomTypeName() + this.context.getString(R.string.please_enter_cash_pledge));
          return;
        }
        if (price.getDiscount() == null) {
          this.view.showMessage(price.getRoomTypeName() + this.context.getString(R.string.please_enter_discount));
          return;
        }
      }
    }
    this.view.showLoading();
    MemberRankRequest request = new MemberRankRequest();
    request.setRankId(this.view.getRankId());
    request.setName(this.view.getRankName());
    // Each room price becomes one request price copying room type id, deposit and discount, so
    // three room prices yield three entries in the same order.
    List<MemberRankRequest.Price> prices = new ArrayList<>();
    if (this.view.getRoomPrices() != null) {
      for (MemberRankRoomPrice price : this.view.getRoomPrices()) {
        MemberRankRequest.Price price1 = new MemberRankRequest.Price();
        price1.setRoomTypeId(price.getRoomTypeId());
        price1.setDeposit(price.getDeposit());
        price1.setDiscount(price.getDiscount());
        prices.add(price1);
      }
    }
    request.setPrices(prices);
    // getRankId() is sent as the rank id, and getHotelId() is passed as the second argument of the
    // update call.
    ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
        .memberRankUpdate(UserSession.getToken(), this.view.getHotelId(), request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber(this, view) {
          // onFinish runs before the base success handling. onRankSaved runs only when the
          // server reports success.
          private void handle(MemberRankUpdateResponse response) {
            MemberRankSavePresenter.this.view.onFinish();
            super.onSuccess(response);
            if (response.isSuccess()) {
              MemberRankSavePresenter.this.view.onRankSaved();
            }
          }

          @Override
          public final void onSuccess(BaseResponse response) {
            handle((MemberRankUpdateResponse) response);
          }

          @Override
          public final void onError(Throwable e) {
            // Errors end loading too, before the base error handling, so the view leaves its
            // loading state on both paths.
            MemberRankSavePresenter.this.view.onFinish();
            super.onError(e);
          }

          @Override
          public final void onNext(Object o) {
            handle((MemberRankUpdateResponse) o);
          }
        });
  }
}
