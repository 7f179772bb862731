/*
 * Renders each RoomTable as one row of a room statistics table. Each row shows an MM-dd date, a
 * relative day or weekday label, and the total, occupied, occupancy-rate, available-for-sale and
 * unavailable figures. Holders come from onCreateViewHolder, and both onBindViewHolder and the
 * base class's bindItem fill them through bindViewHolder. Rows alternate between a white
 * background and a faint tint of the app's main colour. Clicks on the content layout go to the
 * base adapter's listener with the bound position.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateDisplayUtils;
import cn.valvario.pms.util.CalendarUtils;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.room.RoomTable;

import java.util.Calendar;
import java.util.Date;

public class RoomTableAdapter extends BaseAdapter<RoomTable, BaseAdapter.ViewHolder> {

    public RoomTableAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Reads the item again through getItem for each field, so every value comes from the item
     * currently at this position.
     */
    private void bindViewHolder(ViewHolder holder, int position) {
        ((ViewHolder) holder).tvDay.setText(DateUtils.formatDate(((RoomTable) getItem(position)).getDate(), "MM-dd"));

        // Relative label for nearby days, otherwise the weekday name
        Date date = ((RoomTable) getItem(position)).getDate();
        // Stays empty when there is no context or no date, so a recycled row never keeps an older
        // label.
        String week = "";
        if (context != null && date != null) {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);
            // Both calendars are moved to midnight so daysBetween counts whole calendar days and
            // the time of day cannot shift the result.
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            todayCalendar.set(Calendar.MINUTE, 0);
            todayCalendar.set(Calendar.SECOND, 0);
            todayCalendar.set(Calendar.MILLISECOND, 0);
            dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dateCalendar.set(Calendar.MINUTE, 0);
            dateCalendar.set(Calendar.SECOND, 0);
            dateCalendar.set(Calendar.MILLISECOND, 0);

            String dayText;
            // From the case labels, a date before today gives a positive count and a later one a
            // negative count. For example, a date one day after today gives -1, which shows the
            // tomorrow label. Dates more than two days away either way use the weekday name for
            // the date's DAY_OF_WEEK.
            switch (CalendarUtils.daysBetween(todayCalendar, dateCalendar)) {
                case -2:
                    dayText = context.getString(R.string.the_day_after_tomorrow);
                    break;
                case -1:
                    dayText = context.getString(R.string.tomorrow);
                    break;
                case 0:
                    dayText = context.getString(R.string.today);
                    break;
                case 1:
                    dayText = context.getString(R.string.yesterday);
                    break;
                case 2:
                    dayText = context.getString(R.string.the_day_before_yesterday);
                    break;
                default:
                    dayText = DateDisplayUtils.getWeekdayName(context, dateCalendar.get(Calendar.DAY_OF_WEEK));
                    break;
            }
            week = String.valueOf(dayText);
        }
        ((ViewHolder) holder).tvWeek.setText(week);

        ((ViewHolder) holder).tvRoomQuantity.setText(String.valueOf(((RoomTable) getItem(position)).getTotalCount()));
        ((ViewHolder) holder).tvQccupy.setText(String.valueOf(((RoomTable) getItem(position)).getUsedCount()));
        ((ViewHolder) holder).tvQccupancyRate.setText(MoneyUtils.formatPercent(((RoomTable) getItem(position)).getRate()));
        ((ViewHolder) holder).tvAvailableForSale.setText(String.valueOf(((RoomTable) getItem(position)).getAvaSaleCount()));
        ((ViewHolder) holder).tvUnavailable.setText(String.valueOf(((RoomTable) getItem(position)).getTotalUnuseable()));

        // Even positions are white; odd ones get a stripe colour.
        if (position % 2 == 0) {
            ((ViewHolder) holder).llContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            // The red, green and blue parts of app_main are kept and the alpha is replaced. Alpha
            // 0x0B is 11 of 255, about 4% opacity, which gives a very light wash of the main
            // colour.
            int appColor = ContextCompat.getColor(context, R.color.app_main);
            int red = Color.red(appColor);
            int green = Color.green(appColor);
            int blue = Color.blue(appColor);

            int newColor = Color.argb(0x0B, red, green, blue);

            ((ViewHolder) holder).llContent.setBackgroundColor(newColor);
        }

        // The handler sits on llContent, not itemView, and is attached only if a listener exists
        // when the row is bound. It reports the position captured at that bind.
        if (listener != null) {
            ((ViewHolder) holder).llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_table_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Unlike the other holders this one is an inner, non-static class, so each instance holds a
     * reference to its adapter. The generated ViewHolder_ViewBinding class fills the annotated
     * fields.
     */
    class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_room_table_item_day)
        TextView tvDay;
        @BindView(R.id.tv_room_table_item_week)
        TextView tvWeek;
        @BindView(R.id.tv_room_table_item_room_quantity)
        TextView tvRoomQuantity;
        @BindView(R.id.tv_room_table_item_qccupy)
        TextView tvQccupy;
        @BindView(R.id.tv_room_table_item_qccupancy_rate)
        TextView tvQccupancyRate;
        @BindView(R.id.tv_room_table_item_available_for_sale)
        TextView tvAvailableForSale;
        @BindView(R.id.tv_room_table_item_unavailable)
        TextView tvUnavailable;
        @BindView(R.id.ll_room_table_item_content)
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
