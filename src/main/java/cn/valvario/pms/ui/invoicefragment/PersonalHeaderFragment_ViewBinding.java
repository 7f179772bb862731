/*
 * Binds PersonalHeaderFragment's two EditTexts by id and wires the confirm button to target.sure()
 * through a debouncing listener. The constructor throws if a required view is missing. unbind()
 * clears the fields and the listener, and throws on a second call.
 */
package cn.valvario.pms.ui.invoicefragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PersonalHeaderFragment_ViewBinding implements Unbinder {
  private PersonalHeaderFragment target;

  /**
   * Held so unbind can remove the click listener from this button.
   */
  private View viewSure;

  public PersonalHeaderFragment_ViewBinding(final PersonalHeaderFragment target, View source) {
    this.target = target;

    View view;
    target.etHeaderName = Utils.findRequiredViewAsType(source, R.id.et_personal_header_header_name, "field 'etHeaderName'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_personal_header_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_header_sure, "method 'sure'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalHeaderFragment target = this.target;
    // Throws on a repeated unbind, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHeaderName = null;
    target.etNote = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
