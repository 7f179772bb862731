/*
 * Connects MemberAddActivity to its layout: the constructor looks up eight views into the
 * activity's fields, then hooks five click targets and one touch target to the matching activity
 * methods, keeping each hooked view so unbind can detach it. unbind may run only once; it drops
 * the target reference first, nulls the bound fields and removes every listener it set.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MemberAddActivity target;

  /**
   * Hooked views are kept only so unbind can remove the listeners attached to them.
   */
  private View viewBack;

  private View viewSure;

  private View viewMemberLevel;

  private View viewGender;

  private View viewBirthday;

  private View viewScroll;

  @SuppressLint("ClickableViewAccessibility")
  public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required; the quoted description names the field or method the view serves
    // and appears in the failure message if the view is missing.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_member_add_root, "field 'flRoot'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_member_add_name, "field 'etName'", EditText.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_member_add_mobile_phone, "field 'etMobilePhone'", EditText.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_add_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_member_add_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_member_add_birthday, "field 'tvBirthday'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_member_add_id_card, "field 'etIdCard'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_member_add_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_member_add_back, "method 'back'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap on the sure button does not start two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_add_sure, "method 'add'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_add_member_level, "method 'memberLevel'");
    viewMemberLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.memberLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_add_gender, "method 'gender'");
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.gender();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_add_birthday, "method 'birthday'");
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.birthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.nsv_member_add_scroll, "method 'onScrollTouch'");
    viewScroll = view;
    // A plain touch listener is used, so every touch event reaches onScrollTouch, and its false
    // result lets the scroll view handle the event too.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public final boolean onTouch(View p0, MotionEvent p1) {
        return target.onScrollTouch();
      }
    });
  }

  @Override
  public void unbind() {
    MemberAddActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
    target.etName = null;
    target.etMobilePhone = null;
    target.tvMemberLevel = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.etIdCard = null;
    target.etEmail = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewMemberLevel.setOnClickListener(null);
    viewMemberLevel = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewScroll.setOnTouchListener(null);
    viewScroll = null;
  }
}
