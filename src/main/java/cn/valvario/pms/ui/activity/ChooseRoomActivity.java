/*
 * Lets the user pick a room and return it to the calling screen. On creation it requests all room
 * types with their rooms for the current hotel. The request uses the intent's start time and
 * optional day or hour count, and runs through the presenter's mapper and observer into
 * showRoomTypes(). roomTypes holds the type list with per-type hidden flags. refreshRoomList()
 * flattens it into header rows plus room rows for the adapter. Tapping a header collapses or
 * expands that type; tapping a room finishes with result code 102 and the room under
 * "CHOOSE_ROOM".
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.order.ChooseRoom;
import cn.valvario.pms.entity.order.ChooseRoomType;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.ChooseRoomTypesObserver;
import cn.valvario.pms.ui.presenter.ChooseRoomTypeMapper;
import cn.valvario.pms.ui.presenter.ChooseRoomPresenter;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.ChooseRoomAdapter;
import cn.valvario.pms.ui.view.ChooseRoomView;
import cn.valvario.pms.web.api.RoomTypeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class ChooseRoomActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, ChooseRoomView {

    @BindView(R.id.rv_choose_room_rooms)
    RecyclerView rvRooms;

    private ChooseRoomPresenter presenter;
    private ChooseRoomAdapter adapter;
    /**
     * The hidden state of each type lives here, not in the adapter. Every display change rebuilds
     * the adapter list from this list.
     */
    private List<ChooseRoomType> roomTypes = new ArrayList<>();

    @OnClick(R.id.iv_choose_room_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new ChooseRoomPresenter(this);

        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseRoomAdapter(this);
        adapter.listener = this;

        Paint p = new Paint();
        p.setStrokeWidth(1);
        p.setColor(ContextCompat.getColor(this, R.color.divider));
        rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(p).build());
        rvRooms.setAdapter(adapter);

        // -1 means the value was not passed and is sent as null
        Integer days = presenter.view.getDayCount() != -1 ? Integer.valueOf(presenter.view.getDayCount()) : null;
        // Hours follow the same rule as days. For example, with no hours extra, getHourCount()
        // gives -1 and null is sent.
        Integer hours = presenter.view.getHourCount() != -1 ? Integer.valueOf(presenter.view.getHourCount()) : null;
        // The request and the mapping both run on the io thread. Only the observer's callbacks run
        // on the main thread, so showRoomTypes() may touch views.
        ApiRetrofitHolder.getRetrofit().create(RoomTypeApi.class)
                .roomAllCascade(UserSession.getToken(), UserSession.getHotelId(), presenter.view.getStartTime(), days, hours)
                .subscribeOn(Schedulers.io())
                .map(new ChooseRoomTypeMapper(presenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChooseRoomTypesObserver(presenter));
    }

    @Override
    public void onItemClick(int position) {
        ChooseRoom room = (ChooseRoom) adapter.getItem(position);
        // Header rows carry only the type name. The matching type's hidden flag is flipped and the
        // list rebuilt; each match in the loop flips and rebuilds again.
        if (room.isType()) {
            for (ChooseRoomType item : roomTypes) {
                if (room.getRoomType().equals(item.getRoomType())) {
                    item.setHide(!item.isHide());
                    refreshRoomList();
                }
            }
        } else {
            // The returned item is the row copy made in refreshRoomList(), carrying type, price,
            // number and id. The cast requires that row class to be Parcelable.
            Intent data = new Intent();
            data.putExtra("CHOOSE_ROOM", (Parcelable) adapter.getItem(position));
            setResult(102, data);
            finish();
        }
    }

    /**
     * Example: type A expanded with 2 rooms and type B hidden with 3 rooms gives 4 rows: header A,
     * its two rooms, header B.
     */
    private void refreshRoomList() {
        List<ChooseRoom> items = new ArrayList<>();
        for (ChooseRoomType item : roomTypes) {
            ChooseRoom type = new ChooseRoom();
            type.setRoomType(item.getRoomType());
            type.setType(true);
            type.setHide(item.isHide());
            items.add(type);
            if (!item.isHide()) {
                for (ChooseRoom room : item.getChooseRooms()) {
                    // Fresh copies keep the source rooms unchanged and leave the row's header flag
                    // at its default.
                    ChooseRoom cRoom = new ChooseRoom();
                    cRoom.setRoomType(item.getRoomType());
                    cRoom.setPrice(room.getPrice());
                    cRoom.setRoomNumber(room.getRoomNumber());
                    cRoom.setRoomId(room.getRoomId());
                    items.add(cRoom);
                }
            }
        }
        adapter.setItems(items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown is handed to the presenter after the base class finishes its own.
        presenter.dispose();
    }

    @Override
    public int getDayCount() {
        // -1 is the sentinel for an absent extra, which onCreate turns into a null parameter.
        return getIntent().getIntExtra("CHOOSE_ROOM_DAYS", -1);
    }

    @Override
    public int getHourCount() {
        return getIntent().getIntExtra("CHOOSE_ROOM_HOURS", -1);
    }

    @Override
    public String getStartTime() {
        // Null when the caller did not pass a start time; it is passed to the API as is.
        return getIntent().getStringExtra("CHOOSE_ROOM_START_TIME");
    }

    @Override
    public void showRoomTypes(List<ChooseRoomType> roomTypeList) {
        // A null list is ignored, so the current rows stay on screen. Otherwise the list contents
        // are replaced in place and the rows rebuilt.
        if (roomTypeList != null) {
            roomTypes.clear();
            roomTypes.addAll(roomTypeList);
            refreshRoomList();
        }
    }
}
