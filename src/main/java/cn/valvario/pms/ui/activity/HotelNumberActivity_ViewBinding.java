/*
 * Connects the hotel number field to the activity and routes clicks on the back icon and the Next
 * button to back and next. Both click views are kept in fields so unbind can detach their
 * listeners. unbind also clears the field and throws if called twice.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * View bindings for {@link HotelNumberActivity}.
 */
public class HotelNumberActivity_ViewBinding implements Unbinder {
  private HotelNumberActivity target;

  private View backView;
  /**
   * Stored so unbind can remove the Next listener from this same view.
   */
  private View nextView;

  public HotelNumberActivity_ViewBinding(HotelNumberActivity target, View source) {
    this.target = target;

    View view;
    // Throws during binding if the layout lacks the field id or the view is not an EditText.
    target.etNetnumber = Utils.findRequiredViewAsType(source, R.id.et_hotel_number_netnumber, "field 'etNetnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hotel_number_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_number_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    HotelNumberActivity target = this.target;
    // A second unbind fails because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNetnumber = null;

    // Detaching the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
