/*
 * Shows a help legend for room states in a centered dialog with two three-column grids. One grid
 * lists room-state colour and icon samples, and the other lists table legends built from numeric
 * codes. onCreate binds the views, sizes the window, attaches an adapter to each grid and then
 * fills both adapters with fixed lists, so nothing is loaded from outside. Tapping the back icon
 * or outside the dialog dismisses it.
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

public class SingleRoomStateDialog extends Dialog {
    @BindView(R.id.rv_dialog_single_room_state_states)
    RecyclerView rvStates;

    @BindView(R.id.rv_dialog_single_room_state_tables)
    RecyclerView rvTables;

    /**
     * Passes no style, so this dialog uses the context's default dialog theme, unlike the input
     * dialogs in this package.
     */
    public SingleRoomStateDialog(Context context) {
        super(context);
    }

    @OnClick(R.id.iv_dialog_single_room_state_back)
    public void back() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_room_state, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Four fifths of the screen width, e.g. 864 px on a 1080 px display.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        // With three columns, the six state legends fill two rows, and the five table legends fill
        // one full row plus two cells of a second row.
        rvStates.setLayoutManager(new GridLayoutManager(getContext(), 3));
        HelpLegendAdapter statesAdapter = new HelpLegendAdapter(getContext());
        rvStates.setAdapter(statesAdapter);
        rvTables.setLayoutManager(new GridLayoutManager(getContext(), 3));
        HelpLegendTableAdapter tablesAdapter = new HelpLegendTableAdapter(getContext());
        rvTables.setAdapter(tablesAdapter);

        List<HelpLegend> states = new ArrayList<>();
        // The first three entries share the rounded white background and differ only by colour
        // resource. The last three use the four-argument constructor, giving each an icon, white
        // colour and its own background drawable.
        states.add(new HelpLegend(getContext().getString(R.string.empty_room), R.drawable.rounded_white_background, R.color.room_state_empty));
        states.add(new HelpLegend(getContext().getString(R.string.live_room), R.drawable.rounded_white_background, R.color.room_state_live));
        states.add(new HelpLegend(getContext().getString(R.string.due_out_room), R.drawable.rounded_white_background, R.color.room_state_due_out));
        states.add(new HelpLegend(getContext().getString(R.string.maintain_room), R.drawable.room_maintain, R.color.white, R.drawable.rounded_maintain_background));
        states.add(new HelpLegend(getContext().getString(R.string.keep_room), R.drawable.room_keep, R.color.white, R.drawable.rounded_keep_background));
        states.add(new HelpLegend(getContext().getString(R.string.disable_room), R.drawable.room_disable, R.color.white, R.drawable.rounded_disable_background));
        statesAdapter.setItems(states);

        // table legends by state code
        List<HelpLegendTable> tables = new ArrayList<>();
        // Entries appear in insertion order, so the grid shows the codes as 3, 21, 24, 22, 23
        // rather than in numeric order.
        tables.add(new HelpLegendTable(3, 0,true));
        tables.add(new HelpLegendTable(21, 0,true));
        tables.add(new HelpLegendTable(24, R.drawable.rounded_hourly_background,true));
        tables.add(new HelpLegendTable(22, R.drawable.roomstate_uncleared_color,false));
        tables.add(new HelpLegendTable(23, R.drawable.roomstate_bao_color,false));
        tablesAdapter.setItems(tables);
    }
}
