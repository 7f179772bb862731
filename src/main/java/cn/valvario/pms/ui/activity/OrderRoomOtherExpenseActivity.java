/*
 * Lets the user build a list of extra room services for an order and send it back to the calling
 * screen. onCreate builds an options picker drawn inside flRoot and a list seeded with the
 * services passed in the intent, then requests the hotel's service catalog over RxJava;
 * showRoomServiceList stores a delivered catalog in services and loads it into the picker. Picking
 * an option goes through selectService, which appends a clone unless a row with the same S_id is
 * already listed. Tapping a row opens a quantity dialog, and sure() returns the adapter's rows
 * under the same extra key that onCreate reads.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.NewbieGuideActivity;
import cn.valvario.pms.ui.adapter.OrderRoomServiceAdapter;
import cn.valvario.pms.ui.presenter.RoomServicePresenter;
import cn.valvario.pms.ui.presenter.RoomServicesSubscriber;
import cn.valvario.pms.ui.view.RoomServiceListView;
import cn.valvario.pms.web.api.RoomServiceApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Deprecated
public class OrderRoomOtherExpenseActivity extends NewbieGuideActivity implements OrderRoomServiceAdapter.OnItemClickListener, RoomServiceListView {

    /**
     * Passed to the picker as its decor view, so the picker is shown inside this frame.
     */
    @BindView(R.id.fl_submit_order_room_other_expense_root)
    FrameLayout flRoot;
    @BindView(R.id.rv_submit_order_room_other_expense_services)
    RecyclerView rvServices;

    private RoomServicePresenter presenter;
    /**
     * Hotel catalog backing the picker, so a picker option index is also an index into this list,
     * which selectService relies on. It starts empty, so addService shows a toast until a catalog
     * has been delivered.
     */
    private List<OrderRoomService> services = new ArrayList<>();
    private OrderRoomServiceAdapter adapter;
    private OptionsPickerView picker;

    @OnClick(R.id.iv_submit_order_room_other_expense_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_submit_order_room_other_expense_sure)
    public void sure() {
        Intent data = new Intent();
        // The extra key matches the one read in onCreate, so the caller can pass the current list
        // in and read the edited list back; the caller must check for result code 564, not
        // RESULT_OK.
        data.putParcelableArrayListExtra("SUBMIT_ORDER_ROOM_OTHER_EXPENSE_SERVICES", adapter.items);
        setResult(564, data);
        finish();
    }

    @OnClick(R.id.ll_submit_order_room_other_expense_add_service)
    public void addService() {
        if (picker != null) {
            // An empty catalog, whether it has not arrived yet or the hotel has none, gets a toast
            // instead of an empty picker.
            if (services.size() > 0) {
                picker.show();
            } else {
                showShortToast(getString(R.string.please_go_to_the_hotel_management_to_add_hotel_room_service));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order_room_other_expense;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RoomServicePresenter(this);

        // The picker gets a single column from setPicker, so only options1 matters; it is the
        // index into services.
        picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectService(options1);
            }
        }).setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText("")
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();

        // 设置line drawer
        final Paint linePaint = new Paint();
        linePaint.setStrokeWidth(1);
        linePaint.setColor(ContextCompat.getColor(this, R.color.divider));
        // Turns off nested scrolling so the list does not handle nested scroll events itself.
        rvServices.setNestedScrollingEnabled(false);
        rvServices.setLayoutManager(new LinearLayoutManager(this));
        rvServices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(linePaint).build());
        // init adapter
        adapter = new OrderRoomServiceAdapter(this);
        // Row taps come back to onItemClick, which edits the quantity of that row.
        adapter.onItemClickListener = this;
        rvServices.setAdapter(adapter);

        // load the hotel's room services
        // The query is keyed by getHotelId(), which returns the current hotel id.
        ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class)
                .roomServices(UserSession.getToken(), presenter.view.getHotelId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomServicesSubscriber(presenter, presenter, presenter.view));
        // Services the caller has already chosen are loaded before any picker choice can be made,
        // so the duplicate check in selectService also covers them.
        ArrayList<OrderRoomService> sendServices = getIntent().getParcelableArrayListExtra("SUBMIT_ORDER_ROOM_OTHER_EXPENSE_SERVICES");
        if (sendServices != null) {
            adapter.addAll(sendServices);
        }

        showSideslipGuide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void refresh3() {
    }

    @Override
    public int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public void showRoomServiceList(List<OrderRoomService> list) {
        // A null list leaves the previous catalog and picker untouched. Otherwise services is
        // refilled in place and handed to the picker again, so picker indexes stay in step with
        // the list.
        if (list != null) {
            services.clear();
            services.addAll(list);
            picker.setPicker(services, null, null);
        }
    }

    @Override
    public void onItemClick(final int position) {
        // Nothing opens for a position with no item, which also keeps the dialog callback from
        // editing a missing row.
        if (adapter.getItem(position) != null) {
            final NumberInputDialog dialog = new NumberInputDialog(this);
            dialog.setTitleText(getString(R.string.please_input_num));
            dialog.setNumericInput();
            dialog.listener = new NumberInputDialog.NumberInputListener() {
                @Override
                public void onConfirmed(String text) {
                    try {
                        // Empty input is ignored. Other values are clamped to 1..100: "0" or "-5"
                        // becomes 1, "250" becomes 100, and "7" stays 7.
                        if (!TextUtils.isEmpty(text)) {
                            // Non-numeric text such as "abc", or a number too large for an int,
                            // throws NumberFormatException. It is caught below, so the row keeps
                            // its old quantity.
                            int num = Integer.valueOf(text);
                            if (num <= 0) {
                                num = 1;
                            } else if (num > 100) {
                                num = 100;
                            }
                            // position is the index captured when the dialog opened;
                            // notifyItemChanged redraws only that row.
                            adapter.getItem(position).setActualNum(num);
                            adapter.notifyItemChanged(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {
                }
            };
            dialog.show();
        }
    }

    private void selectService(int position) {
        // Guards against a picker index outside the current catalog.
        if (position < services.size() && position >= 0) {
            OrderRoomService service = services.get(position);
            boolean contain = false;
            for (OrderRoomService s : adapter.items) {
                // Rows are matched by S_id, not by object identity, so a clone added earlier still
                // counts as the same service; null rows are skipped.
                if (s != null && service.getS_id() == s.getS_id()) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                try {
                    Logger.d(services.get(position).toString());
                    // The row added is the object returned by clone(), not the entry held in
                    // services. Any exception from cloning is caught, and the service is then
                    // simply not added.
                    adapter.add(services.get(position).clone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Picking a service that is already listed only shows a toast, so each S_id
                // appears at most once among rows added this way.
                showShortToast(getString(R.string.the_other_expense_has_been_added));
            }
        }
    }
}
