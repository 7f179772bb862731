/*
 * Shows the rooms of one room type in one hotel, with rename, single delete, select-all delete and
 * drag-to-reorder. The hotel id and room type come from the launching Intent. RoomListPresenter
 * reloads on every resume, pull-to-refresh and onRoomsChanged, and passes the result back through
 * showRooms into the adapter. Every edit action is gated on PermissionService with code "101001".
 * Confirmed deletes and renames go through the RoomManagePresenter. Per-row selection flags live
 * on the Room objects in adapter.items, so allSelect, onItemSelect and allDelete all read and
 * write the same list.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.room.Room;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.NewbieGuideActivity;
import cn.valvario.pms.ui.adapter.RoomManagementAdapter;
import cn.valvario.pms.ui.presenter.RoomManagePresenter;
import cn.valvario.pms.ui.presenter.RoomListPresenter;
import cn.valvario.pms.ui.presenter.RoomUpdateSubscriber;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.ui.view.DismissView;
import cn.valvario.pms.ui.view.RoomListView;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.room.RoomUpdateRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoomManagementActivity extends NewbieGuideActivity
        implements RoomManagementAdapter.ItemActionListener, RoomListView, DismissView {

    @BindView(R.id.tv_room_management_title)
    TextView tvTitle;

    @BindView(R.id.rv_room_management_rooms)
    RecyclerView rvRooms;

    @BindView(R.id.srl_room_management_rooms)
    SwipeRefreshLayout srlRooms;

    @BindView(R.id.tv_room_management_edit)
    TextView tvEdit;

    @BindView(R.id.iv_room_management_all_select)
    ImageView ivAllSelect;

    @BindView(R.id.ll_room_management_all_select)
    LinearLayout llSelect;

    private RoomManagementAdapter adapter;
    private RoomListPresenter roomListPresenter;
    private RoomManagePresenter roomDeletePresenter;
    private TextInputDialog roomNameDialog;

    private RoomType roomType;

    private ItemTouchHelper touchHelper;

    /**
     * Mirrors adapter.selectMode and decides whether the select-all bar is shown; it only changes
     * in edit().
     */
    private boolean editMode;
    /**
     * Tracks what the select-all icon shows: allSelect toggles it, onItemSelect recomputes it from
     * the rows, and showRooms resets it to false.
     */
    private boolean allSelected;
    /**
     * Adapter position of the row last tapped for rename; it stays -1 until the first tap and is
     * checked against the item count on confirm.
     */
    private int selectedPosition = -1;

    /**
     * The id of the room being renamed, read when the dialog was opened.
     */
    private int selectedRoomId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both presenters take this activity as their view and are disposed in onDestroy.
        roomListPresenter = new RoomListPresenter(this);
        roomDeletePresenter = new RoomManagePresenter(this);

        roomNameDialog = new TextInputDialog(this);
        roomNameDialog.setTitleText(getString(R.string.room_name));
        // The rename is sent for selectedRoomId, the id read when the dialog opened. The position
        // check only drops the confirm when the list has shrunk below the tapped row since then.
        roomNameDialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(final String roomName) {
                if (TextUtils.isEmpty(roomName)) {
                    return;
                }

                if (selectedPosition < 0 || selectedPosition >= adapter.getItemCount()) {
                    return;
                }

                final RoomManagePresenter presenter = roomDeletePresenter;
                // rename the room on the server
                if (!TextUtils.isEmpty(roomName)) {
                    presenter.view.showLoading();
                    // Builds the RoomApi update call here instead of through a presenter method.
                    // It runs the request on the io scheduler, delivers the result on the main
                    // thread, and lets RoomUpdateSubscriber handle it with the presenter and its
                    // view.
                    ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                            .roomUpdate(UserSession.getToken(), presenter.view.getHotelId(),
                                    new RoomUpdateRequest(selectedRoomId, roomName))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RoomUpdateSubscriber(presenter, presenter, presenter.view));
                }
            }
        };

        srlRooms.setColorSchemeResources(R.color.app_main);
        srlRooms.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh runs the same load as onResume; refresh3 later stops the
                // spinner.
                roomListPresenter.loadRoomTypes();
            }
        });

        // A 1-pixel stroke in the divider colour, drawn between rows by the item decoration.
        final Paint paint = new Paint();
        paint.setStrokeWidth(1.0F);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());

        adapter = new RoomManagementAdapter(this);
        adapter.listener = this;
        rvRooms.setAdapter(adapter);

        // Drags never start on their own, because ItemTouchCallback disables long-press drag;
        // onItemLongClick starts them only after the permission check.
        touchHelper = new ItemTouchHelper(new ItemTouchCallback());
        touchHelper.attachToRecyclerView(rvRooms);

        // The room type extra may be missing. The title then stays unchanged, and getRoomTypeId and
        // roomAdd fall back to -1.
        roomType = getIntent().getParcelableExtra("ROOM_MANAGEMENT_ROOM_TYPE");
        if (roomType != null) {
            tvTitle.setText(roomType.getName() == null ? "" : roomType.getName());
        }
        showSideslipGuide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        roomListPresenter.dispose();
        roomDeletePresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume also picks up a room added in RoomAddActivity once the user
        // returns from it.
        roomListPresenter.loadRoomTypes();
    }

    @Override
    public final void onRoomsChanged() {
        roomListPresenter.loadRoomTypes();
    }

    @Override
    public final int getHotelId() {
        // Returns -1 when the launching Intent carries no hotel id.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final int getRoomTypeId() {
        return roomType != null ? roomType.getId() : -1;
    }

    @Override
    public final void showRooms(List<Room> rooms) {
        adapter.setItems(rooms);

        // The new list replaces the rows the old flag described, so the flag and its icon start
        // over as unselected.
        allSelected = false;
        ivAllSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unselect));
    }

    @Override
    public final void refresh3() {
        // Only touches the spinner while it is running, so calling this after a load that was not
        // a pull-to-refresh has no visible effect.
        if (srlRooms.isRefreshing()) {
            srlRooms.setRefreshing(false);
        }
    }

    @OnClick(R.id.tv_room_management_edit)
    public void edit() {
        // The same permission code guards add, delete, rename and drag; onItemClick and
        // onItemLongClick fail silently, while the other actions show this toast.
        if (!PermissionService.hasPermission(getHotelId(), "101001")) {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
            return;
        }
        if (editMode) {
            tvEdit.setText(getString(R.string.edit));
            llSelect.setVisibility(View.GONE);
        } else {
            tvEdit.setText(getString(R.string.finish));
            llSelect.setVisibility(View.VISIBLE);
        }
        // The labels are chosen from the old value before it is flipped. For example, with
        // editMode false the text becomes "finish", the select bar appears, and editMode becomes
        // true.
        editMode = !editMode;
        adapter.selectMode = editMode;
        // mItemManger can be null, so closing its items is skipped in that case before the full
        // redraw.
        if (adapter.mItemManger != null) {
            adapter.mItemManger.closeAllItems();
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_room_management_all_select)
    public void allSelect() {
        // Sets every row to the negation of the current flag. For example, with 3 rooms, 1 of them
        // selected and allSelected false, all 3 become selected and the flag turns true. An empty
        // list still flips the icon.
        for (Room room : (List<Room>) adapter.items) {
            room.setSelect(!allSelected);
        }
        adapter.notifyDataSetChanged();
        allSelected = !allSelected;
        ivAllSelect.setImageDrawable(allSelected ? ContextCompat.getDrawable(this, R.drawable.select)
                : ContextCompat.getDrawable(this, R.drawable.unselect));
    }

    @OnClick(R.id.tv_room_management_all_delete)
    public void allDelete() {
        if (!PermissionService.hasPermission(getHotelId(), "101001")) {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
            return;
        }
        // Collects the ids of the selected rows now, so the confirm dialog deletes exactly these
        // rows. With none selected, no dialog opens.
        final List<Integer> ids = new ArrayList<>();
        for (Room room : (List<Room>) adapter.items) {
            if (room.isSelect()) {
                ids.add(room.getId());
            }
        }
        if (ids.size() == 0) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification);
        builder.setMessage(R.string.are_you_sure_to_delete_it);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                roomDeletePresenter.deleteRooms(ids);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.iv_room_management_add)
    public void roomAdd() {
        if (!PermissionService.hasPermission(getHotelId(), "101001")) {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, RoomAddActivity.class);
        intent.putExtra("HOTEL_ID", getHotelId());
        // -1 is passed when the screen was opened without a room type.
        intent.putExtra("ROOM_ADD_ROOM_TYPE_ID", roomType == null ? -1 : roomType.getId());
        startActivity(intent);
    }

    @OnClick(R.id.iv_room_management_back)
    public void back() {
        finish();
    }

    @Override
    public final void onDelete(final int position) {
        if (!PermissionService.hasPermission(getHotelId(), "101001")) {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
            return;
        }
        // The room is read when the dialog opens, not when the user confirms.
        final Room room = (Room) adapter.getItem(position);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification);
        builder.setMessage(R.string.are_you_sure_to_delete_it);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final List<Integer> ids = new ArrayList<>();
                // A single-item list lets one row's delete reuse the same deleteRooms call as the
                // multi-select delete.
                ids.add(room.getId());
                roomDeletePresenter.deleteRooms(ids);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public final void onItemClick(int position) {
        if (!PermissionService.hasPermission(getHotelId(), "101001")) {
            return;
        }
        // Stores both the position and the id: the listener checks the position, but the server
        // request uses the id. The dialog is prefilled with the room number.
        selectedPosition = position;
        final Room room = (Room) adapter.getItem(position);
        selectedRoomId = room.getId();
        roomNameDialog.setContentText(room.getRoomNo());
        roomNameDialog.show();
    }

    @Override
    public final void onItemLongClick(RoomManagementAdapter.ViewHolder vh) {
        if (!PermissionService.hasPermission(getHotelId(), "101001")) {
            return;
        }
        touchHelper.startDrag(vh);
    }

    @Override
    public final void onItemSelect(int position) {
        // Toggles one row, then recounts every row. For example, with 4 rooms and 3 selected,
        // tapping the fourth gives a count of 4, which equals getItemCount, so allSelected becomes
        // true.
        final Room room = (Room) adapter.getItem(position);
        room.setSelect(!room.isSelect());
        adapter.notifyDataSetChanged();
        int count = 0;
        for (Room r : (List<Room>) adapter.items) {
            if (r.isSelect()) {
                count++;
            }
        }
        allSelected = count == adapter.getItemCount();
        ivAllSelect.setImageDrawable(allSelected ? ContextCompat.getDrawable(this, R.drawable.select)
                : ContextCompat.getDrawable(this, R.drawable.unselect));
    }

    /**
     * Allows vertical drags only. The swipe flags are 0, so onSwiped is never needed, and drags
     * begin only from startDrag.
     */
    final class ItemTouchCallback extends ItemTouchHelper.Callback {
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state here means a drag has just begun, so the row is highlighted and
            // the device vibrates for 70 ms.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                final RoomManagementAdapter.ViewHolder holder = (RoomManagementAdapter.ViewHolder) viewHolder;
                holder.llContent.setBackgroundColor(ContextCompat.getColor(RoomManagementActivity.this, R.color.white_transparent));
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            final int sourcePosition = source.getAdapterPosition();
            final int targetPosition = target.getAdapterPosition();

            // Moves the dragged item by adjacent swaps, so the rows in between keep their order.
            // For example, source 1 and target 4 swap (1,2), (2,3) and (3,4): the item ends at 4
            // and rows 2 to 4 each shift up one.
            if (sourcePosition < targetPosition) {
                for (int i = sourcePosition; i < targetPosition; i++) {
                    Collections.swap(adapter.items, i, i + 1);
                }
            } else {
                for (int i = sourcePosition; i > targetPosition; i--) {
                    Collections.swap(adapter.items, i, i - 1);
                }
            }
            adapter.notifyItemMoved(sourcePosition, targetPosition);
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            final RoomManagementAdapter.ViewHolder holder = (RoomManagementAdapter.ViewHolder) viewHolder;
            holder.llContent.setBackgroundColor(ContextCompat.getColor(RoomManagementActivity.this, R.color.white));
            adapter.notifyDataSetChanged();
        }
    }
}
