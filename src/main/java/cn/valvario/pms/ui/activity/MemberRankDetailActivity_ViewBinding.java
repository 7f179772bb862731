/*
 * Connects MemberRankDetailActivity to its layout. The constructor finds the root layout, title,
 * name field and price list and stores them in the activity's fields. It attaches debounced click
 * listeners on the back and confirm views that call back and sure. The scroll view gets a touch
 * listener that calls onScrollTouch. The three listener views are kept so that unbind can detach
 * the listeners and clear every reference; unbind works only once.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberRankDetailActivity_ViewBinding implements Unbinder {
    private MemberRankDetailActivity target;

    private View viewBack;
    private View viewSure;
    private View viewScroll;

    /**
     * Lint warns about a touch listener on a view that does not handle performClick; this
     * suppresses that warning for the scroll view listener below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public MemberRankDetailActivity_ViewBinding(final MemberRankDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view has another type, naming the field
        // from the quoted text.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_member_rank_detail_root, "field 'llRoot'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_detail_title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_member_rank_detail_rank_name, "field 'etName'", EditText.class);
        target.rvRoomPrice = Utils.findRequiredViewAsType(source, R.id.rv_member_rank_detail_room_price, "field 'rvRoomPrice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_member_rank_detail_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_member_rank_detail_sure, "method 'sure'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.nsv_member_rank_detail_scroll, "method 'onScrollTouch'");
        viewScroll = view;
        // This listener is a plain touch listener, not a debounced one, so every touch event
        // reaches onScrollTouch. Its false result leaves the event to the scroll view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onScrollTouch();
            }
        });
    }

    @Override
    public void unbind() {
        MemberRankDetailActivity target = this.target;
        // Clearing target on the next line makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.tvTitle = null;
        target.etName = null;
        target.rvRoomPrice = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        // Removed through setOnTouchListener to match how it was attached; the other two views had
        // click listeners.
        viewScroll.setOnTouchListener(null);
        viewScroll = null;
    }
}
