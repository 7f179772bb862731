/*
 * Draws one room cell from a CalendarStateRoom. init inflates the layout into this view and caches
 * its children. setRoomState picks a background colour and drawable from the room state. With no
 * order it shows a plain image; with an order it shows a content block with the guest type and
 * name. It then toggles the selection, hourly-room and uncleared markers. Each write is skipped
 * when the view already shows the value, using view tags that hold the last resource ids.
 * dispatchTouchEvent keeps the parent from taking a press until the finger moves.
 */
package cn.valvario.pms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.CalendarStateRoom;

public class RoomStateLayout extends FrameLayout {

    /**
     * Platform touch slop; a quarter of it is the move distance that hands the gesture back to the
     * parent.
     */
    private int mTouchSlop;
    private FrameLayout flRoot;
    private ConstraintLayout clContent;
    private TextView tvCustomerType;
    private TextView tvCustomerName;
    private TextView tvHourlyRoom;
    private ImageView ivUncleared;
    private ImageView ivOrderState;
    private ImageView ivImage;
    private ImageView ivSelect;
    /**
     * Coordinates of the previous dispatched event; updated for every action and read only on
     * ACTION_MOVE.
     */
    private int mLastMotionX;
    private int mLastMotionY;


    public RoomStateLayout(Context context) {
        super(context);
        init();
    }

    public RoomStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoomStateLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Inflating with this as root attaches the children, so every findViewById below depends
        // on this line running first.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_state, this);
        flRoot = findViewById(R.id.fl_room_state_layout_root);
        clContent = findViewById(R.id.cl_room_state_layout_content);
        tvCustomerType = findViewById(R.id.tv_room_state_layout_type);
        tvCustomerName = findViewById(R.id.tv_room_state_layout_name);
        tvHourlyRoom = findViewById(R.id.tv_room_state_layout_hourly_room);
        ivUncleared = findViewById(R.id.iv_room_state_layout_uncleared);
        ivOrderState = findViewById(R.id.iv_room_state_layout_order_state);
        ivImage = findViewById(R.id.iv_room_state_layout_Image);
        ivSelect = findViewById(R.id.iv_room_state_layout_select);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On press, a scrolling parent is asked not to intercept, so a tap on the cell is
                // not stolen.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is measured from the previous event, not from the down point. With
                // a slop of 16 the threshold is 4, so a step of (3, 4) gives 5 and releases the
                // parent.
                float deltaX = Math.abs(x - mLastMotionX);
                float deltaY = Math.abs(y - mLastMotionY);
                int dist = (int) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
                // Integer division: a slop below 4 gives a threshold of 0, so any move releases
                // the parent.
                if (dist >= mTouchSlop / 4) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Stored after the switch so the next MOVE compares against this event.
        mLastMotionX = x;
        mLastMotionY = y;
        return super.dispatchTouchEvent(ev);
    }

    public ImageView getIvUncleared() {
        return ivUncleared;
    }

    public void setRoomState(CalendarStateRoom calendarRoom) {
        // A null room leaves the cell showing whatever it last displayed.
        if (calendarRoom == null) return;
        int color;
        int image;
        if (calendarRoom.getOrder() == null) {
            if (clContent.getVisibility() != GONE) {
                clContent.setVisibility(GONE);
            }
            if (ivImage.getVisibility() != VISIBLE) {
                ivImage.setVisibility(VISIBLE);
            }
            // With no order, only states 11, 10 and 12 have an image. Any other state turns the
            // background white and clears the drawable on ivImage.
            switch (calendarRoom.getRoomState()) {
                case 11:
                    color = R.color.room_state_keep;
                    image = R.drawable.room_keep;
                    break;
                case 10:
                    color = R.color.room_state_maintain;
                    image = R.drawable.room_maintain;
                    break;
                case 12:
                    color = R.color.room_state_disable;
                    image = R.drawable.room_disable;
                    break;
                default:
                    color = R.color.white;
                    image = 0;
                    break;
            }
            // The tag holds the last colour resource id. A null tag on first bind forces the
            // write, and the (int) cast unboxes the stored Integer.
            if (flRoot.getTag() == null || (int) flRoot.getTag() != color) {
                flRoot.setBackgroundColor(ContextCompat.getColor(getContext(), color));
                flRoot.setTag(color);
            }
            if (ivImage.getTag() == null || (int) ivImage.getTag() != image) {
                // An image id of 0 clears the drawable; the tag still becomes 0, so later empty
                // states skip the write.
                ivImage.setImageDrawable(image != 0 ? ContextCompat.getDrawable(getContext(), image) : null);
                ivImage.setTag(image);
            }
        } else {
            if (clContent.getVisibility() != VISIBLE) {
                clContent.setVisibility(VISIBLE);
            }
            if (ivImage.getVisibility() != GONE) {
                ivImage.setVisibility(GONE);
            }
            // With an order, state 1 is check-in, 3 is reservation, and every other value uses the
            // check-out colour and icon.
            switch (calendarRoom.getRoomState()) {
                case 1:
                    color = R.color.room_state_check_in;
                    image = R.drawable.order_state_check_in;
                    break;
                case 3:
                    color = R.color.room_state_reservation;
                    image = R.drawable.order_state_reservation;
                    break;
                default:
                    color = R.color.room_state_check_out;
                    image = R.drawable.order_state_check_out;
                    break;
            }
            // flRoot's tag is shared with the no-order branch, so switching branches repaints only
            // when the colour id differs.
            if (flRoot.getTag() == null || (int) flRoot.getTag() != color) {
                flRoot.setBackgroundColor(ContextCompat.getColor(getContext(), color));
                flRoot.setTag(color);
            }
            if (ivOrderState.getTag() == null || (int) ivOrderState.getTag() != image) {
                ivOrderState.setImageDrawable(ContextCompat.getDrawable(getContext(), image));
                ivOrderState.setTag(image);
            }
            // Current text is compared first to avoid a redundant setText; a null type or contact
            // shows as empty text.
            String tvCustomerTypeText = tvCustomerType.getText().toString();
            if (calendarRoom.getOrder().getTouristType() != null) {
                if (!tvCustomerTypeText.equals(calendarRoom.getOrder().getTouristType())) {
                    this.tvCustomerType.setText(calendarRoom.getOrder().getTouristType());
                }
            } else {
                if (!tvCustomerTypeText.equals("")) {
                    this.tvCustomerType.setText("");
                }
            }
            String tvCustomerNameText = tvCustomerName.getText().toString();
            if (calendarRoom.getOrder().getContacter() != null) {
                if (!tvCustomerNameText.equals(calendarRoom.getOrder().getContacter())) {
                    this.tvCustomerName.setText(calendarRoom.getOrder().getContacter());
                }
            } else {
                if (!tvCustomerNameText.equals("")) {
                    this.tvCustomerName.setText("");
                }
            }
        }
        // These three markers are applied after either branch, so they show for rooms with and
        // without an order.
        if (calendarRoom.isSelect()) {
            if (ivSelect.getVisibility() != VISIBLE) {
                ivSelect.setVisibility(VISIBLE);
            }
        } else {
            if (ivSelect.getVisibility() != GONE) {
                ivSelect.setVisibility(GONE);
            }

        }
        if (calendarRoom.isHourlyDay()) {
            if (tvHourlyRoom.getVisibility() != VISIBLE) {
                tvHourlyRoom.setVisibility(VISIBLE);
            }
        } else {
            if (tvHourlyRoom.getVisibility() != GONE) {
                tvHourlyRoom.setVisibility(GONE);
            }

        }
        if (calendarRoom.isUncleared()) {
            if (ivUncleared.getVisibility() != VISIBLE) {
                ivUncleared.setVisibility(VISIBLE);
            }
        } else {
            if (ivUncleared.getVisibility() != GONE) {
                ivUncleared.setVisibility(GONE);
            }
        }
    }
}
