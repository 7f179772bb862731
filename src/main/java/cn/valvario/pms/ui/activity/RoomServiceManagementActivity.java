/*
 * Lists the room services of one group, with the hotel id, group id and title read from the intent
 * extras that RoomServiceGroupManagementActivity.onItemClick sets. servicePresenter loads the list
 * on each resume and on each swipe. Adding a service and editing one both open
 * RoomServiceDetailActivity with a type flag. Deletion asks for confirmation, then sends
 * delService directly and hands the result to a subscriber built from serviceOperator.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.NewbieGuideActivity;
import cn.valvario.pms.ui.presenter.RoomServiceDeletePresenter;
import cn.valvario.pms.ui.presenter.ServiceGroupPresenter;
import cn.valvario.pms.ui.presenter.DelServiceSubscriber;
import cn.valvario.pms.ui.adapter.RoomServiceManagementAdapter;
import cn.valvario.pms.ui.view.ProgressView;
import cn.valvario.pms.ui.view.RoomServiceView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.RoomServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class RoomServiceManagementActivity extends NewbieGuideActivity
        implements RoomServiceManagementAdapter.ItemActionListener, RoomServiceView, ProgressView {

    /**
     * Set and cleared by RoomServiceManagementActivity_ViewBinding.
     */
    @BindView(R.id.rv_room_service_management_services)
    RecyclerView rvServices;
    @BindView(R.id.srl_room_service_management_services)
    SwipeRefreshLayout srlServices;
    @BindView(R.id.tv_room_service_management_title)
    TextView tvTitle;

    private RoomServiceManagementAdapter adapter;

    private ServiceGroupPresenter servicePresenter;
    /**
     * Its view field supplies showLoading and getHotelId to the delete request in onDelete.
     */
    private RoomServiceDeletePresenter serviceOperator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so binding must be complete when it
        // returns.
        super.onCreate(savedInstanceState);
        servicePresenter = new ServiceGroupPresenter(this);
        serviceOperator = new RoomServiceDeletePresenter(this);

        // 下拉刷新
        srlServices.setColorSchemeResources(R.color.app_main);
        // The swipe calls the presenter directly, the same load that onResume and
        // reloadRoomServices use.
        srlServices.setOnRefreshListener(servicePresenter::loadServiceGroup);
        // 设置分隔线
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvServices.setLayoutManager(new LinearLayoutManager(this));
        rvServices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());

        adapter = new RoomServiceManagementAdapter(this);
        adapter.listener = this;
        rvServices.setAdapter(adapter);

        // 填充标题
        String title = getIntent().getStringExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_NAME");
        // If the extra is missing or empty, the title keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        showSideslipGuide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        servicePresenter.dispose();
        // Both presenters are disposed when the screen is destroyed.
        serviceOperator.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again whenever the screen returns, e.g. from
        // RoomServiceDetailActivity started by add or onItemClick, so the list shows its latest
        // contents.
        servicePresenter.loadServiceGroup();
    }

    // 返回键
    @OnClick(R.id.iv_room_service_management_back)
    public void back() {
        finish();
    }

    // 新增收费项目
    @OnClick(R.id.iv_room_service_management_add)
    public void add() {
        // Same permission code as the group screen; without it only a toast is shown.
        if (PermissionService.hasPermission(getHotelId(), "100900")) {
            Intent intent = new Intent();
            intent.setClass(this, RoomServiceDetailActivity.class);
            intent.putExtra("HOTEL_ID", getHotelId());
            // Type 1 sends only the group id; onItemClick uses type 2 and also passes the selected
            // item.
            intent.putExtra("ROOM_SERVICE_DETAIL_TYPE", 1);
            intent.putExtra("ROOM_SERVICE_DETAIL_SERVICE_GROUP_ID", getServiceGroupId());
            startActivity(intent);
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    // 修改收费项目
    @Override
    public final void onItemClick(int position) {
        // Without the permission, a tap does nothing and shows no toast, unlike add and onDelete.
        if (PermissionService.hasPermission(getHotelId(), "100900")) {
            Intent intent = new Intent();
            intent.setClass(this, RoomServiceDetailActivity.class);
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("ROOM_SERVICE_DETAIL_TYPE", 2);
            // The adapter item must implement Parcelable, or this cast throws ClassCastException.
            intent.putExtra("ROOM_SERVICE_DETAIL", (Parcelable) adapter.getItem(position));
            intent.putExtra("ROOM_SERVICE_DETAIL_SERVICE_GROUP_ID", getServiceGroupId());
            startActivity(intent);
        }
    }

    // 删除收费项目
    @Override
    public final void onDelete(int position) {
        if (PermissionService.hasPermission(getHotelId(), "100900")) {
            // Services are identified by getS_id(), read when the dialog opens.
            int serviceId = ((OrderRoomService) adapter.getItem(position)).getS_id();
            // serviceId is captured by the confirm lambda, so the request targets the row shown
            // when the dialog opened.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notification)
                    .setMessage(R.string.are_you_sure_to_delete_it)
                    .setPositiveButton(R.string.sure, (dialog, which) -> {
                        RoomServiceDeletePresenter presenter = serviceOperator;
                        presenter.view.showLoading();
                        // Sent on the IO scheduler with the UserSession token and observed on the
                        // main thread, so the subscriber can update views.
                        ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class)
                                .delService(UserSession.getToken(), presenter.view.getHotelId(), serviceId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DelServiceSubscriber(presenter, presenter, presenter.view));
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    })
                    .create()
                    .show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_service_management;
    }

    @Override
    public final int getHotelId() {
        // -1 when the intent has no HOTEL_ID.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final int getServiceGroupId() {
        // -1 when the extra is absent; add and onItemClick pass this value on to
        // RoomServiceDetailActivity.
        return getIntent().getIntExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_ID", -1);
    }

    @Override
    public final void showRoomServices(List<OrderRoomService> services) {
        adapter.setItems(services);
    }

    @Override
    public final void refresh3() {
        // Clears the spinner only while a swipe refresh is in progress.
        if (srlServices.isRefreshing()) {
            srlServices.setRefreshing(false);
        }
    }

    @Override
    public final void reloadRoomServices() {
        // Same load as the swipe and onResume.
        servicePresenter.loadServiceGroup();
    }

}
