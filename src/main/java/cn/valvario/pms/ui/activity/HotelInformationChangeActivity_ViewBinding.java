/*
 * Connects the change screen's name field, clear icon, title and back icon to the activity. Text
 * edits go to nameChange, and clicks go to nameClear and back. The constructor adds one
 * TextWatcher and two debounced click listeners and keeps each view and the watcher in fields.
 * unbind removes those same listeners, clears the activity's fields and throws if called twice.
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

/**
 * View bindings for {@link HotelInformationChangeActivity}.
 */
public class HotelInformationChangeActivity_ViewBinding implements Unbinder {
  private HotelInformationChangeActivity target;

  private View nameView;
  /**
   * Kept so unbind can remove exactly this watcher instance, since removal works by identity.
   */
  private TextWatcher nameWatcher;
  private View clearView;
  private View backView;

  public HotelInformationChangeActivity_ViewBinding(HotelInformationChangeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_hotel_information_change_name, "field 'etName' and method 'nameChange'");
    target.etName = Utils.castView(view, R.id.et_hotel_information_change_name, "field 'etName'", EditText.class);
    nameView = view;
    // Only onTextChanged forwards, passing text, start, before and count unchanged. The watcher is
    // added to the name field right after it is built.
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.nameChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    view = Utils.findRequiredView(source, R.id.iv_hotel_information_change_clear, "field 'ivNameClear' and method 'nameClear'");
    target.ivNameClear = Utils.castView(view, R.id.iv_hotel_information_change_clear, "field 'ivNameClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameClear();
      }
    });
    // The title has no handler, so it is a plain typed lookup with no stored view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_change_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hotel_information_change_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HotelInformationChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the stored watcher is detached from the name field before
    // both references are dropped.
    target.etName = null;
    target.ivNameClear = null;
    target.tvTitle = null;

    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
