/*
 * Connects PersonalInformationActivity to its layout. The constructor stores the hotel list,
 * avatar, phone and name views in the activity's fields. It attaches debounced click listeners
 * that make the back button, name row and avatar row call back(), fullName() and userImage(). The
 * three clicked views are kept so unbind() can remove their listeners. unbind() nulls the target
 * before anything else, so it can run only once, and a repeat call throws IllegalStateException.
 * It then clears every field and listener it set, so the views are no longer held.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
    private PersonalInformationActivity target;

    private View backView;
    private View fullNameView;
    private View userImageView;

    public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
        this.target = target;

        View view;
        target.rvNets = Utils.findRequiredViewAsType(source, R.id.rv_personal_information_nets, "field 'rvNets'", RecyclerView.class);
        // findRequiredViewAsType also checks the view's type, so the element with this id must be
        // a CircleImageView or binding fails with an exception.
        target.civUserImage = Utils.findRequiredViewAsType(source, R.id.civ_personal_information_user_image, "field 'civUserImage'", CircleImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_information_phone, "field 'tvPhone'", TextView.class);
        target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_personal_information_full_name, "field 'tvFullName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_personal_information_back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap on back calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personal_information_full_name, "method 'fullName'");
        fullNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.fullName();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personal_information_user_image, "method 'userImage'");
        userImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.userImage();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNets = null;
        target.civUserImage = null;
        target.tvPhone = null;
        target.tvFullName = null;

        backView.setOnClickListener(null);
        backView = null;
        fullNameView.setOnClickListener(null);
        fullNameView = null;
        userImageView.setOnClickListener(null);
        userImageView = null;
    }
}
