/*
 * Connects CreateHotelActivity to its layout: four required views are found by id and stored in
 * the activity's fields, and five clickable views are wired to back, type, country, address and
 * createNet through debouncing listeners. Each clickable view is kept in a field so unbind can
 * remove its listener. unbind works once; after it clears the target, a further call throws
 * IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CreateHotelActivity_ViewBinding implements Unbinder {
    private CreateHotelActivity target;

    private View backView;
    private View typeView;
    private View countryView;
    private View addressView;
    private View createView;

    public CreateHotelActivity_ViewBinding(final CreateHotelActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is absent or the
        // view has another type.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_create_hotel_root, "field 'flRoot'", FrameLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_create_hotel_name, "field 'etName'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_create_hotel_type, "field 'tvType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_create_hotel_address, "field 'tvAddress'", TextView.class);

        // Click targets are typed only as View, since only setOnClickListener is used on them.
        backView = Utils.findRequiredView(source, R.id.iv_create_hotel_back, "method 'back'");
        // DebouncingOnClickListener ignores a further click that arrives before the first one has
        // been handled.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });

        typeView = Utils.findRequiredView(source, R.id.ll_create_hotel_type, "method 'type'");
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.type();
            }
        });

        countryView = Utils.findRequiredView(source, R.id.ll_create_hotel_country, "method 'country'");
        countryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.country();
            }
        });

        addressView = Utils.findRequiredView(source, R.id.ll_create_hotel_address, "method 'address'");
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.address();
            }
        });

        // Debouncing here matters most, since each accepted click on create can send a network
        // request.
        createView = Utils.findRequiredView(source, R.id.btn_create_hotel_create, "method 'createNet'");
        createView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.createNet();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared before the views are released.
        CreateHotelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding its views after unbinding.
        target.flRoot = null;
        target.etName = null;
        target.tvType = null;
        target.tvAddress = null;

        // Removing each listener drops its reference to the activity before the view field itself
        // is cleared.
        backView.setOnClickListener(null);
        backView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        countryView.setOnClickListener(null);
        countryView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        createView.setOnClickListener(null);
        createView = null;
    }
}
