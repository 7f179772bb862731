/*
 * Connects MenuMessageActivity to its layout. The constructor looks up the message RecyclerView
 * and the SmartRefreshLayout by id and stores them in the activity's fields. It also makes the
 * back icon call back() when clicked. unbind() reverses all of this and may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MenuMessageActivity_ViewBinding implements Unbinder {

    private MenuMessageActivity target;

    private View backView;

    public MenuMessageActivity_ViewBinding(final MenuMessageActivity target, View source) {
        this.target = target;

        target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_menu_message_messages, "field 'rvMessages'", RecyclerView.class);
        target.srlMessages = Utils.findRequiredViewAsType(source, R.id.srl_menu_message_messages, "field 'srlMessages'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_menu_message_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MenuMessageActivity target = this.target;
        // A second unbind() finds target already null and fails here, so the clearing below runs
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessages = null;
        target.srlMessages = null;

        // Removing the listener drops the view's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
