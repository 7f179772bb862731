/*
 * Connects the submit-order layout to its activity: view fields, plus touch, text and click
 * handlers. For a view that is both a field and a handler source, the constructor fetches it once
 * as a plain View and keeps that View in a private field. It then casts the view into the activity
 * field and attaches a listener: a touch listener on the scroll view, a text watcher on the phone
 * field, and debounced click listeners on seven views plus the back icon. unbind undoes this once.
 * It clears every activity field first, then removes each listener through the view kept for it. A
 * second unbind throws.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which makes a repeated unbind fail fast.
   */
  private SubmitOrderActivity target;

  private View viewBack;
  private View viewFinishReservation;
  private View viewTitleFinish;
  private View viewAllSelect;
  private View viewConfirmCheckIn;
  private View viewAddRoom;
  private View viewEnterprise;
  private View viewCustomerSource;
  /**
   * The watcher instance must be kept, because removeTextChangedListener only removes the exact
   * object that was added.
   */
  private TextWatcher viewPhoneTextWatcher;
  private View viewPhone;
  private View viewScroll;
  private View viewSearchContact;

  /**
   * The suppressed lint check flags touch listeners on views that never call performClick, and the
   * scroll view below gets such a listener.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_submit_order_root, "field 'rlRoot'", RelativeLayout.class);
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_submit_order_rooms, "field 'rvRooms'", RecyclerView.class);
    // findRequiredView returns the plain View that unbind uses later. castView then checks it
    // really is a NestedScrollView before it is assigned. The description names both the field and
    // the method, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.nsv_submit_order_scroll, "field 'nsvScroll' and method 'onScrollTouch'");
    target.nsvScroll = Utils.castView(view, R.id.nsv_submit_order_scroll, "field 'nsvScroll'", NestedScrollView.class);
    viewScroll = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's return value goes straight back to the framework. Returning true consumes
        // the event so the scroll view does not handle it; returning false lets normal scrolling
        // go on.
        return target.onScrollTouch();
      }
    });
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.et_submit_order_customer, "field 'etCustomer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_submit_order_phone, "field 'etPhone' and method 'phoneChange'");
    target.etPhone = Utils.castView(view, R.id.et_submit_order_phone, "field 'etPhone'", EditText.class);
    viewPhone = view;
    // Only onTextChanged forwards anything; the before and after callbacks stay empty. phoneChange
    // therefore sees each edit with its changed range. For example, typing a digit after "138"
    // calls it with s "1381", start 3, before 0, count 1.
    viewPhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.phoneChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_submit_order_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_submit_order_customer_source, "field 'llCustomerSource' and method 'customerSource'");
    target.llCustomerSource = Utils.castView(view, R.id.ll_submit_order_customer_source, "field 'llCustomerSource'", LinearLayout.class);
    viewCustomerSource = view;
    // Debounced, so a rapid double tap on the customer source row opens customerSource once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerSource();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit_order_add_room, "field 'llAddRoom' and method 'addRoom'");
    target.llAddRoom = Utils.castView(view, R.id.ll_submit_order_add_room, "field 'llAddRoom'", LinearLayout.class);
    viewAddRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order_finish_reservation, "field 'tvFinishReservation' and method 'finishReservation'");
    target.tvFinishReservation = Utils.castView(view, R.id.tv_submit_order_finish_reservation, "field 'tvFinishReservation'", TextView.class);
    viewFinishReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishReservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order_confirm_check_in, "field 'tvConfirmCheckIn' and method 'confirmCheckIn'");
    target.tvConfirmCheckIn = Utils.castView(view, R.id.tv_submit_order_confirm_check_in, "field 'tvConfirmCheckIn'", TextView.class);
    viewConfirmCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmCheckIn();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_title, "field 'tvTitle'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_order_amount, "field 'tvOrderAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order_title_finish, "field 'tvTitleFinish' and method 'titleFinish'");
    target.tvTitleFinish = Utils.castView(view, R.id.tv_submit_order_title_finish, "field 'tvTitleFinish'", TextView.class);
    viewTitleFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit_order_all_select, "field 'llAllSelect' and method 'allSelect'");
    target.llAllSelect = Utils.castView(view, R.id.ll_submit_order_all_select, "field 'llAllSelect'", LinearLayout.class);
    viewAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allSelect();
      }
    });
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_submit_order_all_select, "field 'ivAllSelect'", ImageView.class);
    // vBottom gets no type check, since findRequiredView only guarantees a View.
    target.vBottom = Utils.findRequiredView(source, R.id.v_submit_order_bottom, "field 'vBottom'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_enterprise, "field 'tvEnterprise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_submit_order_enterprise, "field 'llEnterprise' and method 'enterpriseChoose'");
    target.llEnterprise = Utils.castView(view, R.id.ll_submit_order_enterprise, "field 'llEnterprise'", LinearLayout.class);
    viewEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterpriseChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order_search_contact, "field 'tvSearchContact' and method 'toSearch'");
    target.tvSearchContact = Utils.castView(view, R.id.tv_submit_order_search_contact, "field 'tvSearchContact'", TextView.class);
    viewSearchContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_order_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Same single-use guard as other bindings: a second call throws instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared before the listeners are removed. The listener cleanup below
    // therefore works only through this class's own view fields, never through the activity's.
    target.rlRoot = null;
    target.rvRooms = null;
    target.nsvScroll = null;
    target.etCustomer = null;
    target.etPhone = null;
    target.tvCustomerSource = null;
    target.etRemark = null;
    target.llCustomerSource = null;
    target.llAddRoom = null;
    target.tvFinishReservation = null;
    target.tvConfirmCheckIn = null;
    target.tvTitle = null;
    target.tvOrderAmount = null;
    target.tvTitleFinish = null;
    target.llAllSelect = null;
    target.ivAllSelect = null;
    target.vBottom = null;
    target.llBottom = null;
    target.tvEnterprise = null;
    target.llEnterprise = null;
    target.tvSearchContact = null;

    // The touch listener is removed from the kept View, because target.nsvScroll was nulled above.
    viewScroll.setOnTouchListener(null);
    viewScroll = null;
    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    // The watcher reference is dropped only after it has been removed from the phone field,
    // because removal needs the same instance.
    viewPhoneTextWatcher = null;
    viewPhone = null;
    // Each click listener is detached so the view no longer holds the anonymous listener, and
    // through it the activity.
    viewCustomerSource.setOnClickListener(null);
    viewCustomerSource = null;
    viewAddRoom.setOnClickListener(null);
    viewAddRoom = null;
    viewFinishReservation.setOnClickListener(null);
    viewFinishReservation = null;
    viewConfirmCheckIn.setOnClickListener(null);
    viewConfirmCheckIn = null;
    viewTitleFinish.setOnClickListener(null);
    viewTitleFinish = null;
    viewAllSelect.setOnClickListener(null);
    viewAllSelect = null;
    viewEnterprise.setOnClickListener(null);
    viewEnterprise = null;
    viewSearchContact.setOnClickListener(null);
    viewSearchContact = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
