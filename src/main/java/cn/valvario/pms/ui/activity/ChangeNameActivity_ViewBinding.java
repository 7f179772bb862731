/*
 * Connects ChangeNameActivity to its layout. The title, name box and clear icon go into the
 * activity's fields, and the name box forwards each text change to nameChange. The clear, back and
 * finish icons call nameClear, back and changeFinish through debounced click listeners. The views
 * and the text watcher are kept in private fields so unbind can detach exactly what the
 * constructor attached, and a second unbind throws.
 */
package cn.valvario.pms.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    private ChangeNameActivity target;
    private View viewName;
    /**
     * Kept because removeTextChangedListener needs the same instance that was added.
     */
    private TextWatcher viewNameTextWatcher;
    private View viewClear;
    private View viewBack;
    private View viewFinish;

    public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_name_title, "field 'tvTitle'", TextView.class);
        // The view is looked up once and then cast, because it is both a field and a listener
        // source. The cast throws if the view is not an EditText.
        view = Utils.findRequiredView(source, R.id.et_change_name_name, "field 'etName' and method 'nameChange'");
        target.etName = Utils.castView(view, R.id.et_change_name_name, "field 'etName'", EditText.class);
        viewName = view;
        // Only onTextChanged is forwarded, with its four arguments unchanged, and the other two
        // callbacks do nothing.
        viewNameTextWatcher = new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.nameChange(s, start, before, count);
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewNameTextWatcher);
        // ivNameClear is both an activity field and the click source for nameClear.
        view = Utils.findRequiredView(source, R.id.iv_change_name_clear, "field 'ivNameClear' and method 'nameClear'");
        target.ivNameClear = Utils.castView(view, R.id.iv_change_name_clear, "field 'ivNameClear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.nameClear();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_change_name_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_change_name_finish, "method 'changeFinish'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.changeFinish();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before anything else makes any later unbind throw.
        this.target = null;

        // The fields are nulled first, and then the watcher and each click listener are removed so
        // the views stop calling into the activity.
        target.tvTitle = null;
        target.etName = null;
        target.ivNameClear = null;

        ((TextView) viewName).removeTextChangedListener(viewNameTextWatcher);
        viewNameTextWatcher = null;
        viewName = null;
        // Each listener is cleared before its view reference is dropped, because afterwards there
        // would be no handle left to remove it.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
