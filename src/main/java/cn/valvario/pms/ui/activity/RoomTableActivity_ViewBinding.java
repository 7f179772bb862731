/*
 * Connects RoomTableActivity to its inflated layout. Each view is found by id in source, cast to
 * its field's type and stored in the activity, and clickable views get debouncing listeners that
 * forward to back, bottomLeft, bottomRight and bottomTime. unbind reverses this by clearing the
 * fields and detaching the listeners, and it may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomTableActivity_ViewBinding implements Unbinder
{
	private RoomTableActivity target;

	public RoomTableActivity_ViewBinding(RoomTableActivity target, View source)
	{
		this.target = target;

		// The quoted description only names the field or method in the error raised when a
		// required view is absent or of the wrong type.
		target.srlRooms = Utils.findRequiredViewAsType(source, R.id.srl_room_table_rooms, "field 'srlRooms'", SwipeRefreshLayout.class);
		target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_room_table_rooms, "field 'rvRooms'", RecyclerView.class);
		target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_room_table_bottom_left, "field 'tvBottomLeft'", TextView.class);
		// One lookup serves both the llBottomLeft field and the bottomLeft click handler.
		viewBottomLeft = Utils.findRequiredView(source, R.id.ll_room_table_bottom_left, "field 'llBottomLeft' and method 'bottomLeft'");
		target.llBottomLeft = Utils.castView(viewBottomLeft, R.id.ll_room_table_bottom_left, "field 'llBottomLeft'", LinearLayout.class);
		// The debouncing listener filters rapid repeated clicks, so a burst of taps does not shift
		// the date several times.
		viewBottomLeft.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.bottomLeft();
			}
		});
		viewBottomTime = Utils.findRequiredView(source, R.id.tv_room_table_bottom_time, "field 'tvBottomTime' and method 'bottomTime'");
		target.tvBottomTime = Utils.castView(viewBottomTime, R.id.tv_room_table_bottom_time, "field 'tvBottomTime'", TextView.class);
		viewBottomTime.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.bottomTime();
			}
		});
		target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_room_table_bottom_right, "field 'tvBottomRight'", TextView.class);
		target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_room_table_root, "field 'flRoot'", FrameLayout.class);
		// The back arrow and the right-hand button are bound only for clicks, so no activity field
		// holds them.
		viewBack = Utils.findRequiredView(source, R.id.iv_room_table_back, "method 'back'");
		viewBack.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.back();
			}
		});
		viewBottomRight = Utils.findRequiredView(source, R.id.ll_room_table_bottom_right, "method 'bottomRight'");
		viewBottomRight.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.bottomRight();
			}
		});
	}

	@Override
	public void unbind()
	{
		RoomTableActivity target = this.target;
		// Clearing target first makes a second unbind throw instead of running twice.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.srlRooms = null;
		target.rvRooms = null;
		target.tvBottomLeft = null;
		target.llBottomLeft = null;
		target.tvBottomTime = null;
		target.tvBottomRight = null;
		target.flRoot = null;

		// Detaching the listeners means the views no longer hold handlers that reference the
		// activity.
		viewBottomLeft.setOnClickListener(null);
		viewBottomLeft = null;
		viewBottomTime.setOnClickListener(null);
		viewBottomTime = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewBottomRight.setOnClickListener(null);
		viewBottomRight = null;
	}

	/**
	 * These let unbind detach the listeners it attached; views bound only for clicks are reachable
	 * nowhere else.
	 */
	private View viewBottomLeft;
	private View viewBottomTime;
	private View viewBack;
	private View viewBottomRight;
}
