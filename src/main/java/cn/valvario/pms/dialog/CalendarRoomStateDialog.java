/*
 * Shows a centered legend dialog that pairs room-state labels with drawables and colors. onCreate
 * sets up the window, inflates the layout and binds the two RecyclerViews through ButterKnife. It
 * then hands each grid a fixed list built in code: six labelled state entries and four table
 * entries. The only control is the back icon, which dismisses the dialog, and a tap outside the
 * window closes it too.
 */
package cn.valvario.pms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.HelpLegend;
import cn.valvario.pms.entity.room.HelpLegendTable;
import cn.valvario.pms.ui.adapter.HelpLegendAdapter;
import cn.valvario.pms.ui.adapter.HelpLegendTableAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalendarRoomStateDialog extends Dialog {

    /**
     * Both grid fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch
     * them before the dialog is first created.
     */
    @BindView(R.id.rv_dialog_calendar_room_state_states)
    RecyclerView rvStates;
    @BindView(R.id.rv_dialog_calendar_room_state_tables)
    RecyclerView rvTables;

    public CalendarRoomStateDialog(Context context) {
        super(context);
    }


    /**
     * Wired to the back icon. It only dismisses the dialog; nothing is reported to a caller.
     */
    @OnClick(R.id.iv_dialog_calendar_room_state_back)
    public void back() {
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 获取Dialog窗口
        Window window = getWindow();
        // requestFeature has to run before setContentView, because Android rejects window features
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calendar_room_state, null);
        setContentView(contentView);
        // Binding needs the inflated view, so it comes after setContentView. Every use of rvStates
        // and rvTables below relies on it.
        ButterKnife.bind(this, contentView);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision. On a 1080 px wide display this
        // gives 1080 * 4 = 4320, and 4320 / 5 = 864 px.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        // Each item takes one span in a three-column grid, so the six state entries fill exactly
        // two rows.
        rvStates.setLayoutManager(new GridLayoutManager(getContext(), 3));
        HelpLegendAdapter statesAdapter = new HelpLegendAdapter(getContext());
        rvStates.setAdapter(statesAdapter);

        rvTables.setLayoutManager(new GridLayoutManager(getContext(), 3));
        HelpLegendTableAdapter tablesAdapter = new HelpLegendTableAdapter(getContext());
        rvTables.setAdapter(tablesAdapter);

        // The first three entries use the three-argument constructor: label, shared rounded
        // background, and a state color. The last three add a fourth drawable argument and all
        // pass white as the color.
        List<HelpLegend> states = new ArrayList<>();
        states.add(new HelpLegend(
                getContext().getString(R.string.reservation),
                R.drawable.rounded_white_background,
                R.color.room_state_reservation));
        states.add(new HelpLegend(
                getContext().getString(R.string.checked_in),
                R.drawable.rounded_white_background,
                R.color.room_state_check_in));
        states.add(new HelpLegend(
                getContext().getString(R.string.checked_out),
                R.drawable.rounded_white_background,
                R.color.room_state_check_out));
        states.add(new HelpLegend(
                getContext().getString(R.string.maintain_room),
                R.drawable.room_maintain,
                R.color.white,
                R.drawable.rounded_maintain_background));
        states.add(new HelpLegend(
                getContext().getString(R.string.keep_room),
                R.drawable.room_keep,
                R.color.white,
                R.drawable.rounded_keep_background));
        states.add(new HelpLegend(getContext().getString(R.string.disable_room),
                R.drawable.room_disable,
                R.color.white,
                R.drawable.rounded_disable_background));
        // Items are added only after both adapters are attached, so the grids show them as soon as
        // they are laid out.
        statesAdapter.addAll(states);

        // Each table entry takes an int, a drawable and a flag. Only the fourth entry passes true.
        // Four items in three columns give one full row plus one item on a second row.
        List<HelpLegendTable> tables = new ArrayList<>();
        tables.add(new HelpLegendTable(21, R.drawable.roomstate_dirty, false));
        tables.add(new HelpLegendTable(22, R.drawable.roomstate_uncleared_color, false));
        tables.add(new HelpLegendTable(23, R.drawable.roomstate_bao_nocolor, false));
        tables.add(new HelpLegendTable(24, R.drawable.rounded_hourly_background, true));
        tablesAdapter.addAll(tables);
    }
}
