/*
 * Shows a hotel's room types in a pull-to-refresh list and sends each row action to another screen
 * or to the server. The hotel id is read from the launching intent's "HOTEL_ID" extra and passed
 * on to the screens opened from here. RoomTypeListPresenter reloads the list on every resume, on
 * pull-to-refresh and on onRoomTypeChanged, and showRoomTypes puts the list into the adapter.
 * Editing, adding, deleting and dragging need permission "101001"; without it, edit, add and
 * delete show a toast and drag does nothing.
 */
package cn.valvario.pms.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.ui.NewbieGuideActivity;
import cn.valvario.pms.ui.presenter.RoomTypeEditPresenter;
import cn.valvario.pms.ui.presenter.RoomTypeDeleteObserver;
import cn.valvario.pms.ui.presenter.RoomTypeListPresenter;
import cn.valvario.pms.ui.adapter.RoomTypeManagementAdapter;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.ui.view.DataClearView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.RoomTypeApi;

import java.util.Collections;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 房型管理页面
 */
public class RoomTypeManagementActivity extends NewbieGuideActivity implements
    RoomTypeManagementAdapter.ItemActionListener, RoomTypeView, DataClearView {

    /**
     * Set by RoomTypeManagementActivity_ViewBinding and nulled by its unbind; onCreate uses them
     * right after super.onCreate, so they must be bound by then.
     */
    @BindView(R.id.srl_room_type_management_room_types)
    SwipeRefreshLayout srlRoomTypes;
    @BindView(R.id.rv_room_type_management_room_types)
    RecyclerView rvRoomTypes;

    /**
     * Created in onCreate with this activity as listener; DragCallback reorders its items list in
     * place.
     */
    private RoomTypeManagementAdapter roomTypeAdapter;
    /**
     * Drags start only through onItemLongClick, because DragCallback turns off long-press
     * dragging.
     */
    private ItemTouchHelper itemTouchHelper;

    private RoomTypeListPresenter roomTypePresenter;
    /**
     * The delete confirm handler uses this presenter's view for the loading state and hotel id,
     * and hands the presenter to RoomTypeDeleteObserver.
     */
    private RoomTypeEditPresenter deletePresenter;


    /**
     * Opens the rooms of the tapped type; the adapter item must be Parcelable or the cast throws.
     */
    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, RoomManagementActivity.class);
        intent.putExtra("HOTEL_ID", getHotelId());
        intent.putExtra("ROOM_MANAGEMENT_ROOM_TYPE", (Parcelable) roomTypeAdapter.getItem(position));
        startActivity(intent);
    }


    /**
     * Edit mode sends ROOM_TYPE_DETAIL_TYPE 1 plus the existing room type, while addRoomType sends
     * 0 and no room type.
     */
    @Override
    public final void onEditClick(final int position) {
        if (PermissionService.hasPermission(getHotelId(), "101001")) {
            Intent intent = new Intent();
            intent.setClass(this, RoomTypeDetailActivity.class);
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("ROOM_TYPE_DETAIL_TYPE", 1);
            intent.putExtra("ROOM_TYPE_DETAIL", (Parcelable) roomTypeAdapter.getItem(position));
            startActivity(intent);
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    /**
     * Needs no permission and sends only the room type, without the hotel id.
     */
    @Override
    public final void onShowInformationClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, RoomTypeShowDetailActivity.class);
        intent.putExtra("ROOM_TYPE_SHOW_DETAIL_ROOM_TYPE", (Parcelable) roomTypeAdapter.getItem(position));
        startActivity(intent);
    }

    /**
     * Asks for confirmation first; only the positive button sends the delete request.
     */
    @Override
    public final void onDeleteClick(final int position) {
        if (PermissionService.hasPermission(getHotelId(), "101001")) {
            // The id is read when the dialog opens, not on confirm.
            final int id = ((RoomType) roomTypeAdapter.getItem(position)).getId();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.notification);
            builder.setMessage(R.string.are_you_sure_to_delete_room_type);
            builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Shows loading before the request so the user sees the delete is in progress.
                    deletePresenter.view.showLoading();
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread, so RoomTypeDeleteObserver can update views.
                    ApiRetrofitHolder.getRetrofit().create(RoomTypeApi.class)
                        .roomTypeDelete(UserSession.getToken(), deletePresenter.view.getHotelId(), id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RoomTypeDeleteObserver(deletePresenter, deletePresenter, deletePresenter.view));
                }
            });
            // Cancel has no action beyond closing the dialog.
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    /**
     * Without permission the long press is silently ignored.
     */
    @Override
    public final void onItemLongClick(RoomTypeManagementAdapter.ViewHolder viewHolder) {
        if (PermissionService.hasPermission(getHotelId(), "101001")) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    @OnClick(R.id.iv_room_type_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_room_type_management_add)
    public void addRoomType() {
        if (PermissionService.hasPermission(getHotelId(), "101001")) {
            Intent intent = new Intent();
            intent.setClass(this, RoomTypeDetailActivity.class);
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("ROOM_TYPE_DETAIL_TYPE", 0);
            startActivity(intent);
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    /**
     * Stops the pull-to-refresh spinner only if it is running.
     */
    @Override
    public final void refresh3() {
        if (srlRoomTypes.isRefreshing()) {
            srlRoomTypes.setRefreshing(false);
        }
    }

    /**
     * Returns -1 when the activity was started without a "HOTEL_ID" extra.
     */
    @Override
    public final int getHotelId() {
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final void showRoomTypes(List<RoomType> roomTypeList) {
        roomTypeAdapter.setItems(roomTypeList);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_type_management;
    }

    /**
     * Reloads the whole list after a room type change.
     */
    @Override
    public final void onRoomTypeChanged() {
        roomTypePresenter.loadRoomTypes();
    }

    /**
     * Presenters are built before the refresh listener and adapter that use them, and the adapter
     * before the ItemTouchHelper whose callback reads its items.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomTypePresenter = new RoomTypeListPresenter(this);
        deletePresenter = new RoomTypeEditPresenter(this);

        // 下拉刷新
        srlRoomTypes.setColorSchemeResources(R.color.app_main);
        srlRoomTypes.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                roomTypePresenter.loadRoomTypes();
            }
        });

        // 初始化recyclerView
        Paint p = new Paint();
        // Draws one-pixel divider lines in the divider color between rows.
        p.setStrokeWidth(1);
        p.setColor(ContextCompat.getColor(this, R.color.divider));

        rvRoomTypes.setLayoutManager(new LinearLayoutManager(this));
        rvRoomTypes.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
            .paint(p)
            .build());

        roomTypeAdapter = new RoomTypeManagementAdapter(RoomTypeManagementActivity.this);
        // The listener is set before the adapter is attached, so row clicks reach this activity.
        roomTypeAdapter.listener = this;
        rvRoomTypes.setAdapter(roomTypeAdapter);

        itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(rvRoomTypes);
        showSideslipGuide();
    }

    /**
     * Disposes both presenters so their pending work stops once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        roomTypePresenter.dispose();
        deletePresenter.dispose();
    }

    /**
     * Reloads on every resume, so changes made in screens opened from here show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        roomTypePresenter.loadRoomTypes();
    }

    /**
     * 拖拽监听
     */
    final class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only vertical dragging is allowed; swipe flags are 0, so onSwiped is never reached.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        // 选中条目时高亮并振动
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Highlights the row and vibrates for 70 ms when a drag starts; the idle state is
            // handled in clearView instead.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                RoomTypeManagementAdapter.ViewHolder holder = (RoomTypeManagementAdapter
                    .ViewHolder) viewHolder;
                holder.llContent.setBackgroundColor(ContextCompat.getColor(RoomTypeManagementActivity
                    .this, R.color.white_transparent));
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        // 拖动时交换列表中的位置
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Moves the item one swap at a time so the others shift by one, e.g. from 1 to 3 swaps
            // (1,2) then (2,3), so the old item 2 ends at 1 and item 3 at 2.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(roomTypeAdapter.items, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(roomTypeAdapter.items, i, i - 1);
                }
            }
            // Only the local list changes here; no server call follows the move in this callback.
            roomTypeAdapter.notifyItemMoved(fromPosition, toPosition);

            return true;
        }

        // 拖拽结束后恢复背景
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            RoomTypeManagementAdapter.ViewHolder holder = (RoomTypeManagementAdapter.ViewHolder)
                viewHolder;
            holder.llContent.setBackgroundColor(ContextCompat.getColor(RoomTypeManagementActivity.this,
                R.color.white));
            // Rebinds every row after the drop so all rows match the reordered list.
            roomTypeAdapter.notifyDataSetChanged();
        }
    }
}
