/*
 * Shows the hotel's room-service groups in a pull-to-refresh list and lets a permitted user add,
 * rename or delete them. One TextInputDialog serves both add and rename: add() sets editPosition
 * to -1, while onEdit() stores the row position and its group id, and the dialog's listener uses
 * editPosition to choose between an add request and an update request. Every add, update or delete
 * request is built right here, run on the IO scheduler and handed to a subscriber built from
 * groupEditor. groupLoader fetches the list on each resume and on each swipe. Tapping a row opens
 * RoomServiceManagementActivity for that group.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.order.OrderRoomServiceGroup;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.NewbieGuideActivity;
import cn.valvario.pms.ui.presenter.ServiceGroupEditPresenter;
import cn.valvario.pms.ui.presenter.ServiceGroupListPresenter;
import cn.valvario.pms.ui.presenter.ServiceGroupAddSubscriber;
import cn.valvario.pms.ui.presenter.ServiceGroupUpdateSubscriber;
import cn.valvario.pms.ui.presenter.ServiceGroupDeleteSubscriber;
import cn.valvario.pms.ui.adapter.RoomServiceGroupManagementAdapter;
import cn.valvario.pms.ui.view.ListClearView;
import cn.valvario.pms.ui.view.RoomServiceGroupView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.RoomServiceApi;
import cn.valvario.pms.web.request.roomservice.AddServiceGroupRequest;
import cn.valvario.pms.web.request.roomservice.UpdateServiceGroupRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class RoomServiceGroupManagementActivity extends NewbieGuideActivity
        implements RoomServiceGroupManagementAdapter.ItemActionListener, RoomServiceGroupView, ListClearView {

    /**
     * Assigned by RoomServiceGroupManagementActivity_ViewBinding, which sets it to null again on
     * unbind.
     */
    @BindView(R.id.rv_room_service_group_management_groups)
    RecyclerView rvGroups;
    @BindView(R.id.srl_room_service_group_management_groups)
    SwipeRefreshLayout srlGroups;

    private RoomServiceGroupManagementAdapter adapter;

    private ServiceGroupListPresenter groupLoader;
    private ServiceGroupEditPresenter groupEditor;
    /**
     * One dialog instance shared by add and rename; its title and content are reset each time
     * before it is shown.
     */
    private TextInputDialog inputDialog;

    /**
     * Row chosen for renaming, or -1 while the dialog is adding a new group; the dialog listener
     * reads it to pick update or add.
     */
    private int editPosition = -1;

    /**
     * Id of the group being renamed, read when the dialog was opened.
     */
    private int editGroupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are dereferenced just after this call, so the views must already be
        // bound when it returns.
        super.onCreate(savedInstanceState);
        groupLoader = new ServiceGroupListPresenter(this);
        // The view field of this presenter supplies showLoading and getHotelId to every add,
        // update and delete request below.
        groupEditor = new ServiceGroupEditPresenter(this);

        inputDialog = new TextInputDialog(this);
        // Runs when the dialog returns a name; adapter is assigned further down in onCreate and is
        // only read here once the user submits.
        inputDialog.listener = name -> {
            // A null or empty name sends no request.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // A stored position inside the current item count means rename; -1 from add(), or a
            // position beyond the list, sends the name as a new group. E.g. onEdit(2) on a 5-row
            // list gives 2 < 5 and an update of editGroupId, while add() gives -1 and an add
            // request.
            if (editPosition >= 0 && editPosition < adapter.getItemCount()) {
                ServiceGroupEditPresenter presenter = groupEditor;
                // The id was read when the dialog was opened for this row.
                int id = editGroupId;
                // The loading indicator is shown before the request is subscribed.
                presenter.view.showLoading();
                UpdateServiceGroupRequest request = new UpdateServiceGroupRequest();
                request.setCatId(id);
                request.setName(name);
                // The call runs on the IO scheduler and its result is observed on the Android main
                // thread, so the subscriber can touch views; the token comes from UserSession.
                ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class)
                        .updateServiceGroup(UserSession.getToken(), presenter.view.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ServiceGroupUpdateSubscriber(presenter, presenter, presenter.view));
            } else {
                ServiceGroupEditPresenter presenter = groupEditor;
                presenter.view.showLoading();
                AddServiceGroupRequest request = new AddServiceGroupRequest();
                request.setName(name);
                ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class)
                        .addServiceGroup(UserSession.getToken(), presenter.view.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ServiceGroupAddSubscriber(presenter, presenter, presenter.view));
            }
        };

        // 下拉刷新
        srlGroups.setColorSchemeResources(R.color.app_main);
        // A swipe runs the same reload as onResume; refresh3 is the method here that clears the
        // spinner afterwards.
        srlGroups.setOnRefreshListener(this::reloadServiceGroups);
        // 设置分隔线
        Paint paint = new Paint();
        // A 1-unit stroke in the divider colour, handed to the item decoration that separates the
        // rows.
        paint.setStrokeWidth(1.0f);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvGroups.setLayoutManager(new LinearLayoutManager(this));
        rvGroups.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());

        adapter = new RoomServiceGroupManagementAdapter(this);
        // Registers this activity as the adapter's ItemActionListener, whose onItemClick, onEdit
        // and onDelete are implemented below.
        adapter.listener = this;
        rvGroups.setAdapter(adapter);

        showSideslipGuide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are disposed together when the screen is destroyed.
        groupLoader.dispose();
        groupEditor.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the list loads on first show and again each time the
        // screen returns, e.g. back from a group opened by onItemClick.
        reloadServiceGroups();
    }

    // 返回键
    @OnClick(R.id.iv_room_service_group_management_back)
    public void back() {
        finish();
    }

    // 新增收费项目组
    @OnClick(R.id.iv_room_service_group_management_add)
    public void add() {
        // The same permission code guards add, edit and delete; without it only a toast is shown.
        if (PermissionService.hasPermission(getHotelId(), "100900")) {
            // -1 sends the submitted name as a new group, and the content is cleared so a previous
            // rename's text does not carry over.
            editPosition = -1;
            inputDialog.setTitleText(getString(R.string.add_other_expense_group));
            inputDialog.setContentText("");
            inputDialog.show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    // 进入收费项目管理
    @Override
    public final void onItemClick(int position) {
        // Opening a group needs no permission check; these extra keys are the ones
        // RoomServiceManagementActivity reads for hotel id, group id and title.
        Intent intent = new Intent();
        intent.setClass(this, RoomServiceManagementActivity.class);
        intent.putExtra("HOTEL_ID", getHotelId());
        intent.putExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_ID", ((OrderRoomServiceGroup) adapter.getItem(position)).getId());
        intent.putExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_NAME", ((OrderRoomServiceGroup) adapter.getItem(position)).getName());
        startActivity(intent);
    }

    // 编辑收费项目组
    @Override
    public final void onEdit(int position) {
        if (PermissionService.hasPermission(getHotelId(), "100900")) {
            // Position and id are stored together when the dialog opens, so the update targets
            // this row's group even if the list reloads before the name is submitted.
            editPosition = position;
            editGroupId = ((OrderRoomServiceGroup) adapter.getItem(position)).getId();
            inputDialog.setTitleText(getString(R.string.edit_other_expense_group));
            // The input starts with the group's current name.
            inputDialog.setContentText(((OrderRoomServiceGroup) adapter.getItem(position)).getName());
            inputDialog.show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    // 删除收费项目组
    @Override
    public final void onDelete(int position) {
        if (PermissionService.hasPermission(getHotelId(), "100900")) {
            // Deletion needs confirmation. The row's id is read now, when the dialog opens.
            int id = ((OrderRoomServiceGroup) adapter.getItem(position)).getId();
            // The local id is captured by the confirm lambda, so the delete uses the row shown
            // when the dialog opened, not whatever sits at that position later.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notification)
                    .setMessage(R.string.are_you_sure_delete_this_other_expense_group)
                    .setPositiveButton(R.string.sure, (dialog, which) -> {
                        ServiceGroupEditPresenter presenter = groupEditor;
                        presenter.view.showLoading();
                        ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class)
                                .delServiceGroup(UserSession.getToken(), presenter.view.getHotelId(), id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ServiceGroupDeleteSubscriber(presenter, presenter, presenter.view));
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
        return R.layout.activity_room_service_group_management;
    }

    @Override
    public final int getHotelId() {
        // -1 when the starting intent carries no HOTEL_ID.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final void showRoomServiceGroups(List<OrderRoomServiceGroup> groups) {
        adapter.setItems(groups);
    }

    @Override
    public final void reloadServiceGroups() {
        // The single reload path used by onResume and by the swipe gesture.
        groupLoader.loadServiceGroupServices(null);
    }

    @Override
    public final void refresh3() {
        // Only clears the spinner while a swipe refresh is running, so a call at any other time
        // changes nothing.
        if (srlGroups.isRefreshing()) {
            srlGroups.setRefreshing(false);
        }
    }

}
