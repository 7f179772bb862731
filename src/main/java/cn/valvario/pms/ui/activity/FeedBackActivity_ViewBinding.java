/*
 * Connects the feedback activity to its layout: the text field, the back click and the send click.
 * unbind reverses each step and may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class FeedBackActivity_ViewBinding implements Unbinder {

    private FeedBackActivity target;

    /**
     * The two views are kept only so unbind can remove their listeners.
     */
    private View viewBack;

    private View viewSend;

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;
        target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feed_back_feed_back, "field 'etFeedBack'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_feed_back_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feed_back_send, "method 'feedBack'");
        viewSend = view;
        // The debouncing listener drops rapid repeat taps, which keeps a double tap from starting
        // two feedback requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedBack();
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind throws, because target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etFeedBack = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        // Both listeners are cleared so neither view keeps the activity reachable.
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
