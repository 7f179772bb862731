/*
 * Creates or edits a member rank, which is a name plus one deposit and discount row per room type.
 * The MEMBER_RANK_DETAIL_TYPE extra chooses the mode. In mode 0, room types are loaded through
 * RoomTypeListPresenter and turned into rows by showRoomTypes. In mode 1, the name and rows come
 * from the MemberRank extra and its id is kept. Tapping a row's discount or deposit opens an input
 * dialog that writes into that adapter item. sure checks the permission, then either validates and
 * posts a new rank through MemberApi or hands saving to MemberRankSavePresenter, which works with
 * this activity through its MemberRankView methods.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.DiscountInputDialog;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.entity.member.MemberRank;
import cn.valvario.pms.entity.member.MemberRankRoomPrice;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.MemberRankSavePresenter;
import cn.valvario.pms.ui.presenter.MemberRankAddSubscriber;
import cn.valvario.pms.ui.presenter.RoomTypeListPresenter;
import cn.valvario.pms.ui.adapter.MemberRankRoomPriceAdapter;
import cn.valvario.pms.ui.view.MemberRankView;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.member.MemberRankRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberRankDetailActivity extends BaseActivity implements MemberRankView, RoomTypeView, MemberRankRoomPriceAdapter.RoomPriceClickListener {
    @BindView(R.id.ll_member_rank_detail_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_member_rank_detail_title)
    TextView tvTitle;
    @BindView(R.id.et_member_rank_detail_rank_name)
    EditText etName;
    @BindView(R.id.rv_member_rank_detail_room_price)
    RecyclerView rvRoomPrice;

    private RoomTypeListPresenter presenter;
    private MemberRankSavePresenter rankPresenter;
    private MemberRankRoomPriceAdapter adapter;
    /**
     * Stays null in add mode; set only from the passed rank in edit mode and exposed through
     * getRankId.
     */
    private Integer rankId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_member_rank_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed for both arguments; sure reads the presenter's view and context
        // fields directly.
        rankPresenter = new MemberRankSavePresenter(this, this);
        presenter = new RoomTypeListPresenter(this);

        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvRoomPrice.setLayoutManager(new LinearLayoutManager(this));
        rvRoomPrice.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());
        adapter = new MemberRankRoomPriceAdapter(this);
        adapter.roomPriceListener = this;
        rvRoomPrice.setAdapter(adapter);

        // A missing extra defaults to 0, so the screen opens in add mode; any value other than 0
        // or 1 leaves the title unset and the list empty.
        int type = getIntent().getIntExtra("MEMBER_RANK_DETAIL_TYPE", 0);
        switch (type) {
            case 0:
                tvTitle.setText(R.string.add_member_rank);
                presenter.loadRoomTypes();
                break;
            case 1:
                tvTitle.setText(R.string.edit_member_rank);
                // If the rank extra is absent, the screen still shows the edit title but has an
                // empty name, no rows and a null rankId.
                MemberRank rank = getIntent().getParcelableExtra("MEMBER_RANK_DETAIL_MEMBER_RANK");
                if (rank != null) {
                    rankId = rank.getId();
                    etName.setText(rank.getName());
                    adapter.setItems(rank.getPrices());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rankPresenter.dispose();
        presenter.dispose();
    }

    /**
     * Making the root focusable and requesting focus pulls focus away from the name EditText
     * before the keyboard is hidden. Returning false leaves the touch unconsumed, so the scroll
     * view still scrolls. Both dialog handlers call this to clear focus first.
     */
    @OnTouch(R.id.nsv_member_rank_detail_scroll)
    public boolean onScrollTouch() {
        llRoot.setFocusable(true);
        llRoot.setFocusableInTouchMode(true);
        llRoot.requestFocus();
        hideKeyboard();
        return false;
    }

    @OnClick(R.id.iv_member_rank_detail_back)
    public void back() {
        finish();
    }


    @OnClick(R.id.iv_member_rank_detail_sure)
    public void sure() {
        // Mode 0 and mode 1 are both gated by this code, the same one MemberRankManagementActivity
        // checks before opening the add form.
        if (PermissionService.hasPermission(getHotelId(), "101701")) {
            // The mode is read again from the intent instead of being stored, so it always matches
            // what onCreate used.
            switch (getIntent().getIntExtra("MEMBER_RANK_DETAIL_TYPE", 0)) {
                case 0: {
                    // every room type needs a name, deposit and discount before the rank is submitted
                    if (TextUtils.isEmpty(rankPresenter.view.getRankName())) {
                        rankPresenter.view.showMessage(rankPresenter.context.getString(R.string.please_enter_member_rank_name));
                        return;
                    }
                    if (rankPresenter.view.getRoomPrices() != null) {
                        for (MemberRankRoomPrice price : rankPresenter.view.getRoomPrices()) {
                            // Rows are checked in list order and the first missing value stops the
                            // submit. For example, a row for a room type named Suite with no
                            // deposit shows "Suite" followed by the cash pledge prompt.
                            if (price.getDeposit() == null) {
                                rankPresenter.view.showMessage(price.getRoomTypeName() + rankPresenter.context.getString(R.string.please_enter_cash_pledge));
                                return;
                            }
                            if (price.getDiscount() == null) {
                                rankPresenter.view.showMessage(price.getRoomTypeName() + rankPresenter.context.getString(R.string.please_enter_discount));
                                return;
                            }
                        }
                    }
                    // The loading indicator appears only after every check has passed, so a
                    // rejected form never shows it.
                    rankPresenter.view.showLoading();
                    MemberRankRequest request = new MemberRankRequest();
                    request.setName(rankPresenter.view.getRankName());
                    List<MemberRankRequest.Price> requestPrices = new ArrayList<>();
                    // Only the room type id, deposit and discount go into the request; the room
                    // type name is used only for the validation messages.
                    for (MemberRankRoomPrice price : rankPresenter.view.getRoomPrices()) {
                        MemberRankRequest.Price requestPrice = new MemberRankRequest.Price();
                        requestPrice.setRoomTypeId(price.getRoomTypeId());
                        requestPrice.setDeposit(price.getDeposit());
                        requestPrice.setDiscount(price.getDiscount());
                        requestPrices.add(requestPrice);
                    }
                    request.setPrices(requestPrices);
                    // The request runs on the io scheduler and its result is observed on the main
                    // thread. MemberRankAddSubscriber receives the presenter and its view to
                    // report the outcome.
                    ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
                            .memberRankAdd(UserSession.getToken(), rankPresenter.view.getHotelId(), request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MemberRankAddSubscriber(rankPresenter, rankPresenter, rankPresenter.view));
                    break;
                }
                case 1:
                    tvTitle.setText(R.string.edit_member_rank);
                    // Editing goes through the presenter instead of building the request here.
                    rankPresenter.saveMemberRank();
                    break;
                default:
                    break;
            }
        } else {
            showMessage(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public int getHotelId() {
        // Returns -1 when no HOTEL_ID extra was passed; that value then goes into the permission
        // check and the add request.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void showRoomTypes(List<RoomType> roomTypes) {
        // Each room type becomes one row with its deposit prefilled and a discount of 1.0, the
        // upper end of the range the discount dialog allows.
        if (roomTypes != null) {
            List<MemberRankRoomPrice> prices = new ArrayList<>();
            for (RoomType roomType : roomTypes) {
                MemberRankRoomPrice price = new MemberRankRoomPrice();
                price.setRoomTypeId(roomType.getId());
                price.setRoomTypeName(roomType.getName());
                price.setDeposit(roomType.getDeposit());
                price.setDiscount(1.0);
                prices.add(price);
            }
            adapter.setItems(prices);
        }
    }

    @Override
    public void onDiscountClick(final int position) {
        // Clears focus and the keyboard before the dialog opens.
        onScrollTouch();
        DiscountInputDialog dialog = new DiscountInputDialog(this);
        dialog.setTitle(getString(R.string.discount));
        dialog.listener = new DiscountInputDialog.InputListener() {
            @Override
            public void onCancel() {
                hideKeyboard();
            }

            @Override
            public void onConfirm(String inputText) {
                if (!TextUtils.isEmpty(inputText)) {
                    try {
                        // Text that is not a number makes Double.valueOf throw, and the catch
                        // below leaves the row unchanged. Parsed values are clamped into 0..1:
                        // "1.5" is stored as 1, "-0.2" as 0, and "0.85" as is.
                        double value = Double.valueOf(inputText);
                        if (value < 0) {
                            value = 0;
                        } else if (value > 1) {
                            value = 1;
                        }
                        ((MemberRankRoomPrice) adapter.getItem(position)).setDiscount(value);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hideKeyboard();
            }
        };
        dialog.show();
    }

    @Override
    public void onCashPledgeClick(final int position) {
        onScrollTouch();
        NumberInputDialog dialog = new NumberInputDialog(this);
        dialog.setTitleText(getString(R.string.cash_pledge));
        dialog.listener = new NumberInputDialog.NumberInputListener() {
            @Override
            public void onCancelled() {
                hideKeyboard();
            }

            @Override
            public void onConfirmed(String content) {
                if (!TextUtils.isEmpty(content)) {
                    try {
                        ((MemberRankRoomPrice) adapter.getItem(position)).setDeposit(Double.valueOf(content));
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hideKeyboard();
            }
        };
        dialog.show();
    }

    @Override
    public void refresh3() {
    }

    @Override
    public String getRankName() {
        // Trimmed, so a name of only spaces counts as empty in the check in sure.
        return etName.getText().toString().trim();
    }

    @Override
    public List<MemberRankRoomPrice> getRoomPrices() {
        // Returns the adapter's own list reference, so the rows sure validates and submits are the
        // ones the dialogs edited.
        return adapter.items;
    }

    /**
     * Closing here sends the user back to MemberRankManagementActivity, which reloads its ranks in
     * onResume.
     */
    @Override
    public void onRankSaved() {
        finish();
    }

    @Override
    public Integer getRankId() {
        // Null in add mode and when edit mode received no rank.
        return rankId;
    }
}
