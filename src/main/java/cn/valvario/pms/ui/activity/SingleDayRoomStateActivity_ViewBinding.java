/*
 * Connects SingleDayRoomStateActivity to the views of its inflated layout and sends taps on nine
 * of those views to its handler methods. The constructor looks up every id in the source view
 * once, stores nine of the views in the activity's fields and attaches a debounced click listener
 * to each tappable view. Each tappable view is also kept here so that unbind can detach its
 * listener. Call the constructor once and unbind once; a second unbind throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.github.clans.fab.FloatingActionMenu;

public class SingleDayRoomStateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value means the bindings have already been cleared,
     * which is what the check in unbind relies on.
     */
    private SingleDayRoomStateActivity target;

    /**
     * Each of these fields keeps a tapped view only so unbind can clear its listener; tvMore and
     * tvCheckIn are also stored in the activity, so those views are referenced twice.
     */
    private View viewMore;

    private View viewCheckIn;

    private View viewBack;

    private View viewRefresh;

    private View viewHelp;

    private View viewQuickReservation;

    private View viewCalenderSelect;

    private View viewSelect;

    private View viewReservation;

    public SingleDayRoomStateActivity_ViewBinding(final SingleDayRoomStateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different class, and the quoted text names the field in that error, so a layout change
        // fails here rather than later.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_single_day_state_root, "field 'rlRoot'", RelativeLayout.class);
        target.rvStates = Utils.findRequiredViewAsType(source, R.id.rv_single_day_state_states, "field 'rvStates'", RecyclerView.class);
        target.famMenu = Utils.findRequiredViewAsType(source, R.id.fam_single_day_state_menu, "field 'famMenu'", FloatingActionMenu.class);
        target.tvTopCalender = Utils.findRequiredViewAsType(source, R.id.tv_single_day_state_top_calender, "field 'tvTopCalender'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_single_day_room_state_bottom, "field 'llBottom'", LinearLayout.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_single_day_state_top_select, "field 'ivSelect'", ImageView.class);
        // The view is looked up once and then cast, so the same instance fills tvMore and receives
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_single_day_room_state_bottom_more, "field 'tvMore' and method 'more'");
        target.tvMore = Utils.castView(view, R.id.tv_single_day_room_state_bottom_more, "field 'tvMore'", TextView.class);
        viewMore = view;
        // ButterKnife's debouncing listener ignores further taps on any bound view until a posted
        // re-enable runs on the main thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // more and select (below) receive the tapped view; every other handler here takes
                // no argument.
                target.more(v);
            }
        });
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_single_day_room_state_submit, "field 'llSubmit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_single_day_room_state_check_in, "field 'tvCheckIn' and method 'checkIn'");
        target.tvCheckIn = Utils.castView(view, R.id.tv_single_day_room_state_check_in, "field 'tvCheckIn'", TextView.class);
        viewCheckIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkIn();
            }
        });
        // Views bound only to a method get no activity field, so unbind only detaches their
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_single_day_state_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_single_day_state_refresh, "method 'refresh'");
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refresh();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_single_day_state_help, "method 'help'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.help();
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_single_day_state_menu_quick_reservation, "method 'quickResevation'");
        viewQuickReservation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quickResevation();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_single_day_state_top_calender, "method 'calenderSelect'");
        viewCalenderSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calenderSelect();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_single_day_state_top_select, "method 'select'");
        viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.select(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_single_day_room_state_reservation, "method 'reservation'");
        viewReservation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reservation();
            }
        });
    }

    @Override
    public void unbind() {
        SingleDayRoomStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the work below makes any later unbind fail at the check
        // above.
        this.target = null;

        // Nulling these fields drops the activity's references to the layout's views.
        target.rlRoot = null;
        target.rvStates = null;
        target.famMenu = null;
        target.tvTopCalender = null;
        target.llBottom = null;
        target.ivSelect = null;
        target.tvMore = null;
        target.llSubmit = null;
        target.tvCheckIn = null;

        // Each anonymous listener captures target, so removing it stops a retained view from
        // keeping the activity alive.
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewCheckIn.setOnClickListener(null);
        viewCheckIn = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewQuickReservation.setOnClickListener(null);
        viewQuickReservation = null;
        viewCalenderSelect.setOnClickListener(null);
        viewCalenderSelect = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewReservation.setOnClickListener(null);
        viewReservation = null;
    }
}
