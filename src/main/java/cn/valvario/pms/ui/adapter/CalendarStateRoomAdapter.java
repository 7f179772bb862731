/*
 * Draws a room-state calendar as rows of cells. Each row item is a list of CalendarStateRoom, and
 * each cell is a RoomStateLayout added in code. bindRow records each holder, hands each room to
 * its cell, widens cells that span several columns, and wires taps that toggle selection of free
 * rooms before reporting row and column. A 600 ms interval walks the recorded holders to blink the
 * uncleared marker. Its subscription sits in disposables and runs until that is disposed.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.CalendarStateRoom;
import cn.valvario.pms.view.RoomStateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class CalendarStateRoomAdapter extends BaseAdapter<List<CalendarStateRoom>, BaseAdapter.ViewHolder> {

    public CompositeDisposable disposables = new CompositeDisposable();
    private int columnCount;
    public CalendarStateRoomAdapter.OnRoomClickListener roomClickListener;
    /**
     * 闪烁状态
     */
    private boolean blinkVisible;

    /**
     * Reached only through the public constructor, which sets columnCount after this returns. That
     * happens before the first tick, which comes 600 ms after subscribing.
     */
    private CalendarStateRoomAdapter(Context context) {
        super(context);
        //初始化闪烁计时器
        Observable.interval(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        // Ticks are observed on the main thread, so the view changes below run on
                        // the UI thread although the timer runs on the io scheduler.
                        blinkVisible = !blinkVisible;
                        for (final ViewHolder holder : holders) {
                            // Holders whose cell count differs from columnCount are skipped, as
                            // are markers never tagged with a room by bindRow.
                            if (holder != null && holder.layouts.size() == columnCount) {
                                for (int j = 0; j < columnCount; j++) {
                                    RoomStateLayout layout = holder.layouts.get(j);
                                    if (layout.getIvUncleared().getTag() != null) {
                                        final CalendarStateRoom room = (CalendarStateRoom) layout.getIvUncleared().getTag();
                                        //判断是否显示闪烁
                                        if (room.getOrder() != null && room.isInsufficient() && layout.getIvUncleared() != null) {
                                            if (blinkVisible) {
                                                layout.getIvUncleared().setVisibility(View.VISIBLE);
                                            } else {
                                                layout.getIvUncleared().setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public CalendarStateRoomAdapter(Context context, byte columnCount) {
        this(context);
        //每行固定15列，参数不参与计算
        this.columnCount = 15;
    }

    private ArrayList<ViewHolder> holders = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_state_item, parent, false);
        return new ViewHolder(view, columnCount);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        bindRow(viewHolder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, final int position) {
        bindRow((ViewHolder) holder, position);
    }

    private void bindRow(final ViewHolder holder, final int position) {
        if (holder != null) {
            if (holders.indexOf(holder) == -1) {
                holders.add(holder);
            }
        }
        // A row's list is applied only when its size equals the holder's cell count. A list of
        // another size leaves the cells as they were, and null entries are skipped cell by cell.
        if (getItem(position) != null && holder.layouts.size() == ((List) getItem(position)).size()) {
            for (int j = 0; j < columnCount; j++) {
                final CalendarStateRoom room = (CalendarStateRoom) ((List) getItem(position)).get(j);
                if (room != null) {
                    final RoomStateLayout layout = holder.layouts.get(j);
                    if (layout.getIvUncleared() != null) {
                        // The room is stored as the marker's tag so the blink ticks can tell which
                        // room a cell shows.
                        layout.getIvUncleared().setTag(room);
                    }
                    layout.setRoomState(room);
                    // The cell's span is cached in its tag so the width is rewritten only when the
                    // span changes. For example, a span of 3 with a 40 px dimension gives a width
                    // of 120 px.
                    if (layout.getTag() == null || (Integer) layout.getTag() != room.getCloumnWidth()) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
                        int widthHeight = this.context.getResources().getDimensionPixelSize(R.dimen.room_state_height_width);
                        layoutParams.width = widthHeight * room.getCloumnWidth();
                        layout.setLayoutParams(layoutParams);
                        layout.setTag(room.getCloumnWidth());
                    }
                }
            }
        }
        for (int i = 0; i < columnCount; i++) {
            // Handlers are attached only when roomClickListener is set at bind time. At tap time
            // they read the room by the position and column captured now.
            if (roomClickListener != null) {
                final int column = i;
                holder.layouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CalendarStateRoom room = (CalendarStateRoom) ((List) getItem(position)).get(column);
                        // Only a room with state 0 and no order toggles its selection and is
                        // redrawn. Any other tap, including one on a null entry, still reaches the
                        // listener.
                        if (room != null && room.getRoomState() == 0 && room.getOrder() == null) {
                            room.setSelect(!room.isSelect());
                            final RoomStateLayout layout = holder.layouts.get(column);
                            if (layout != null) {
                                layout.setRoomState(room);
                            }
                        }
                        roomClickListener.onRoomClick(position, column);
                    }
                });
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.ll_room_state_item_room_days)
        LinearLayout llRoomDays;
        private List<RoomStateLayout> layouts = new ArrayList<>();

        @SuppressWarnings("WeakerAccess")
        public ViewHolder(View view, int columns) {
            super(view);
            // llRoomDays must already be bound when super returns, because each cell is added to
            // it. Every cell starts one unit wide and fills the row's height.
            for (int i = 0; i < columns; i++) {
                Context context = view.getContext();
                RoomStateLayout layout = new RoomStateLayout(context);
                int widthHeight = context.getResources().getDimensionPixelSize(R.dimen.room_state_height_width);
                llRoomDays.addView(layout, widthHeight, LinearLayout.LayoutParams.MATCH_PARENT);
                layouts.add(layout);
            }
        }
    }

    /**
     * Receives the adapter position and cell index of a tapped room, after any selection toggle
     * has been applied.
     */
    public interface OnRoomClickListener {
        void onRoomClick(int row, int column);
    }
}
