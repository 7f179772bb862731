/*
 * Draws the single-day room-state grid, where each SingleStateRoom becomes a coloured tile whose
 * background, icons and text follow its room state and flags. RecyclerView's onBindViewHolder and
 * the base class's bindItem both lead to bind. bind also registers each holder in holders and tags
 * the uncleared icon with the room that holder currently shows. The constructor starts a 600 ms
 * interval that is delivered on the main thread. Each tick flips blinkOn, walks holders, and shows
 * or hides the uncleared icon of every tagged room that has an order and is marked insufficient.
 * The subscription is kept in the public disposables container, through which it can be disposed.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.SingleStateRoom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class SingleDayRoomStateAdapter extends BaseAdapter<SingleStateRoom, BaseAdapter.ViewHolder> {
    /**
     * Receives the interval's Disposable in onSubscribe; disposing or clearing this container
     * stops the blinking.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Blink phase: true shows the blinking icons and false hides them. It flips on every 600 ms
     * tick, so one full on-and-off cycle takes 1.2 s.
     */
    private boolean blinkOn;
    /**
     * Every distinct holder that bind has seen; the blink tick walks this list. Holders are only
     * ever added, so the list grows to the number of holders the RecyclerView creates. The tick
     * reads the room from each icon's tag rather than from a position, so a recycled holder always
     * reflects the room it was last bound to.
     */
    private ArrayList<ViewHolder> holders = new ArrayList<>();

    public SingleDayRoomStateAdapter(Context context) {
        super(context);
        // Blinks the uncleared icon of rooms that have an order marked insufficient
        Observable.interval(600, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public final void onComplete() {
            }

            // Runs once, before any tick. Storing the Disposable here is the only way this class
            // keeps a handle for stopping the timer.
            @Override
            public final void onSubscribe(Disposable disposable) {
                SingleDayRoomStateAdapter.this.disposables.add(disposable);
            }

            // An error ends the interval stream, so after this is logged no further ticks arrive
            // and blinking stops.
            @Override
            public final void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public final void onNext(Object value) {
                // The phase flips once per tick before the loop, so every holder in the same pass
                // gets the same visibility.
                SingleDayRoomStateAdapter.this.blinkOn = !SingleDayRoomStateAdapter.this.blinkOn;
                Iterator it = SingleDayRoomStateAdapter.this.holders.iterator();
                while (it.hasNext()) {
                    ViewHolder viewHolder = (ViewHolder) it.next();
                    // Null holders, and icons that carry no room tag, are skipped.
                    if (!(viewHolder == null || viewHolder.ivUncleared.getTag() == null)) {
                        SingleStateRoom singleStateRoom = (SingleStateRoom) viewHolder.ivUncleared.getTag();
                        // Only rooms with an order and the insufficient flag blink. All other
                        // tiles keep the visibility that bind gave their icon.
                        if (singleStateRoom.getOrder() != null && singleStateRoom.isInsufficient()) {
                            ImageView imageView;
                            int i = 0;
                            if (SingleDayRoomStateAdapter.this.blinkOn) {
                                imageView = viewHolder.ivUncleared;
                            } else {
                                imageView = viewHolder.ivUncleared;
                                i = 4;
                            }
                            // 0 is View.VISIBLE and 4 is View.INVISIBLE. The hidden phase
                            // therefore keeps the icon's space, and the tile's content does not
                            // shift while it blinks.
                            imageView.setVisibility(i);
                        }
                    }
                }
            }
        });
    }

    /**
     * The row is inflated with the parent for layout params but not attached; RecyclerView
     * attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_single_day_room_state_item, viewGroup, false));
    }

    /**
     * This cast holds because onCreateViewHolder only creates this adapter's ViewHolder; a holder
     * of any other type would throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((ViewHolder) holder, i);
    }

    /**
     * The base class's bind entry point, routed to the same bind as onBindViewHolder.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder viewHolder, int i) {
        bind((ViewHolder) viewHolder, i);
    }

    private void bind(ViewHolder viewHolder, int i) {
        String customerName;
        int colorRes;
        // Registers the holder for the blink tick. The indexOf check keeps the list free of
        // duplicates when the same holder is bound again.
        if (!(viewHolder == null || this.holders.indexOf(viewHolder) != -1 || viewHolder == null)) {
            this.holders.add(viewHolder);
        }
        // The tag tells the blink tick which room this recycled holder now shows.
        viewHolder.ivUncleared.setTag(getItem(i));
        // 8 is View.GONE. The status icon starts hidden on every bind, and only states 10, 11 and
        // 12 below show it again, so a recycled tile never keeps an old icon.
        viewHolder.ivImage.setVisibility(8);
        // Background colour and status icon by room state
        switch (((SingleStateRoom) getItem(i)).getRoomState()) {
            // States 0 and 3 share the empty colour, and further down they also share black text.
            case 0:
            case 3:
                colorRes = R.color.room_state_empty;
                break;
            // State 1 is split by the due-out flag into the due-out colour or the live colour.
            case 1:
                if (((SingleStateRoom) getItem(i)).isDueOut()) {
                    colorRes = R.color.room_state_due_out;
                    break;
                } else {
                    colorRes = R.color.room_state_live;
                    break;
                }
            // States 10, 11 and 12 each make ivImage visible with their own drawable, in addition
            // to their colour.
            case 10:
                colorRes = R.color.room_state_maintain;
                viewHolder.ivImage.setVisibility(0);
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.room_maintain));
                break;
            case 11:
                colorRes = R.color.room_state_keep;
                viewHolder.ivImage.setVisibility(0);
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.room_keep));
                break;
            case 12:
                colorRes = R.color.room_state_disable;
                viewHolder.ivImage.setVisibility(0);
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.room_disable));
                break;
            // Any other state value falls back to a white background with no status icon.
            default:
                colorRes = R.color.white;
                break;
        }
        // Room type and number are black on the empty-colour tiles of states 0 and 3, and white
        // for every other state.
        if (((SingleStateRoom) getItem(i)).getRoomState() == 0 || ((SingleStateRoom) getItem(i)).getRoomState() == 3) {
            viewHolder.tvRoomType.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            viewHolder.tvRoomNumber.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            viewHolder.tvRoomType.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            viewHolder.tvRoomNumber.setTextColor(ContextCompat.getColor(this.context, R.color.white));
        }
        viewHolder.llBackground.setBackground(ContextCompat.getDrawable(this.context, colorRes));
        // The selection tick can appear only on state-0 tiles whose select flag is set. All other
        // states hide it and show the click marker when their click flag is set. For example,
        // state 3 with select true still hides ivSelect.
        if (((SingleStateRoom) getItem(i)).getRoomState() == 0) {
            if (((SingleStateRoom) getItem(i)).isSelect()) {
                viewHolder.ivSelect.setVisibility(0);
            } else {
                viewHolder.ivSelect.setVisibility(8);
            }
            viewHolder.ivClick.setVisibility(8);
        } else {
            viewHolder.ivSelect.setVisibility(8);
            if (((SingleStateRoom) getItem(i)).isClick()) {
                viewHolder.ivClick.setVisibility(0);
            } else {
                viewHolder.ivClick.setVisibility(8);
            }
        }
        // Each badge is set to VISIBLE or GONE on every bind, so a recycled holder never keeps the
        // previous room's badges.
        if (((SingleStateRoom) getItem(i)).isEta()) {
            viewHolder.tvEta.setVisibility(0);
        } else {
            viewHolder.tvEta.setVisibility(8);
        }
        if (((SingleStateRoom) getItem(i)).isDirty()) {
            viewHolder.tvDirty.setVisibility(0);
        } else {
            viewHolder.tvDirty.setVisibility(8);
        }
        // Gives the uncleared icon its starting visibility; after that, the blink tick alternates
        // it for rooms that have an order and are insufficient.
        if (((SingleStateRoom) getItem(i)).isUncleared()) {
            viewHolder.ivUncleared.setVisibility(0);
        } else {
            viewHolder.ivUncleared.setVisibility(8);
        }
        if (((SingleStateRoom) getItem(i)).isHourlyRoom()) {
            viewHolder.tvHourlyRoom.setVisibility(0);
        } else {
            viewHolder.tvHourlyRoom.setVisibility(8);
        }
        // A null type name or room number shows as empty text. getRoomType itself is dereferenced,
        // so the room must have a room type.
        viewHolder.tvRoomType.setText(((SingleStateRoom) getItem(i)).getRoomType().getName() == null ? "" : ((SingleStateRoom) getItem(i)).getRoomType().getName());
        viewHolder.tvRoomNumber.setText(((SingleStateRoom) getItem(i)).getRoomNo() == null ? "" : ((SingleStateRoom) getItem(i)).getRoomNo());
        TextView textView = viewHolder.tvCustomerName;
        // The contact name is shown only for states 1 and 3 when an order exists. For example,
        // state 0 with an order, or state 1 without one, shows empty text.
        if ((((SingleStateRoom) getItem(i)).getRoomState() == 1 || ((SingleStateRoom) getItem(i)).getRoomState() == 3) && ((SingleStateRoom) getItem(i)).getOrder() != null) {
            customerName = ((SingleStateRoom) getItem(i)).getOrder().getContacter() != null ? ((SingleStateRoom) getItem(i)).getOrder().getContacter() : "";
        } else {
            customerName = "";
        }
        textView.setText(customerName);
        // listener is read when bind runs, so it must already be set for a click handler to be
        // attached. The handler reports the position this row was bound with.
        if (this.listener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SingleDayRoomStateAdapter.this.listener.onItemClick(i);
                }
            });
        }
    }

    /**
     * The row's views, filled in by the binding class through these ids. ivUncleared also carries
     * the room tag that the blink tick reads.
     */
    class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_single_day_room_state_item_click)
        ImageView ivClick;
        @BindView(R.id.iv_single_day_room_state_item_image)
        ImageView ivImage;
        @BindView(R.id.iv_single_day_room_state_item_select)
        ImageView ivSelect;
        @BindView(R.id.iv_single_day_room_state_item_uncleared)
        ImageView ivUncleared;
        @BindView(R.id.ll_single_day_room_state_item_background)
        LinearLayout llBackground;
        @BindView(R.id.tv_single_day_room_state_item_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_single_day_room_state_item_dirty)
        TextView tvDirty;
        @BindView(R.id.tv_single_day_room_state_item_eta)
        TextView tvEta;
        @BindView(R.id.tv_single_day_room_state_item_hourly_room)
        TextView tvHourlyRoom;
        @BindView(R.id.tv_single_day_room_state_item_room_number)
        TextView tvRoomNumber;
        @BindView(R.id.tv_single_day_room_state_item_room_type)
        TextView tvRoomType;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
