/*
 * Wires the bottom sheet's layout to a popup instance. The constructor looks up eight clickable
 * rows in the inflated view, stores seven of them in the popup's TextView fields, and gives all
 * eight a click listener that calls back into bottomClick or cancel. The views are also kept in
 * private fields so unbind can detach each listener and drop every reference. After unbind, the
 * binding is finished and cannot be reused.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomStateBottomPopupWindow_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value is what tells a later unbind call that it has already run.
     */
    private RoomStateBottomPopupWindow target;

    /**
     * Each of these holds the same view object as the matching popup field, so unbind can remove
     * its click listener after the popup's field has been nulled.
     */
    private View viewCancelRecord;

    private View viewLookCheckIn;

    private View viewLookRecord;

    private View viewLookReservation;

    private View viewTransactCheckIn;

    private View viewTransactCheckOut;

    private View viewCancelToDirtyClean;

    /**
     * The cancel row has no field on the popup, so this is the only reference used to unhook it.
     */
    private View viewCancel;

    public RoomStateBottomPopupWindow_ViewBinding(RoomStateBottomPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in that error. castView then checks that the view is a TextView
        // before storing it on the popup.
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_look_record, "field 'tvLookRecord' and method 'bottomClick'");
        target.tvLookRecord = Utils.castView(view, R.id.tv_pop_room_state_bottom_look_record, "field 'tvLookRecord'", TextView.class);
        viewLookRecord = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a fast
        // double tap calls bottomClick once. This matters because bottomClick dismisses the sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_look_check_in, "field 'tvLookCheckIn' and method 'bottomClick'");
        target.tvLookCheckIn = Utils.castView(view, R.id.tv_pop_room_state_bottom_look_check_in, "field 'tvLookCheckIn'", TextView.class);
        viewLookCheckIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_cancel_record, "field 'tvCancelRecord' and method 'bottomClick'");
        target.tvCancelRecord = Utils.castView(view, R.id.tv_pop_room_state_bottom_cancel_record, "field 'tvCancelRecord'", TextView.class);
        viewCancelRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_transact_check_out, "field 'tvTransactCheckOut' and method 'bottomClick'");
        target.tvTransactCheckOut = Utils.castView(view, R.id.tv_pop_room_state_bottom_transact_check_out, "field 'tvTransactCheckOut'", TextView.class);
        viewTransactCheckOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_look_reservation, "field 'tvLookReservation' and method 'bottomClick'");
        target.tvLookReservation = Utils.castView(view, R.id.tv_pop_room_state_bottom_look_reservation, "field 'tvLookReservation'", TextView.class);
        viewLookReservation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_transact_check_in, "field 'tvTransactCheckIn' and method 'bottomClick'");
        target.tvTransactCheckIn = Utils.castView(view, R.id.tv_pop_room_state_bottom_transact_check_in, "field 'tvTransactCheckIn'", TextView.class);
        viewTransactCheckIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_cancel_to_dirty_clean, "field 'tvCancelToDirtyClean' and method 'bottomClick'");
        target.tvCancelToDirtyClean = Utils.castView(view, R.id.tv_pop_room_state_bottom_cancel_to_dirty_clean, "field 'tvCancelToDirtyClean'", TextView.class);
        viewCancelToDirtyClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        // Looked up without castView because only the click method needs this view, not a field.
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_bottom_cancel, "method 'cancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        RoomStateBottomPopupWindow target = this.target;
        // A second unbind call fails here instead of reaching the already-nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call takes the throw above.
        this.target = null;

        // Drops the popup's view references, so code that reads them afterwards sees null.
        target.tvLookRecord = null;
        target.tvLookCheckIn = null;
        target.tvCancelRecord = null;
        target.tvTransactCheckOut = null;
        target.tvLookReservation = null;
        target.tvTransactCheckIn = null;
        target.tvCancelToDirtyClean = null;

        // Removing each listener stops taps from calling into the popup after unbinding. The local
        // field is then cleared so this object holds no views.
        viewLookRecord.setOnClickListener(null);
        viewLookRecord = null;
        viewLookCheckIn.setOnClickListener(null);
        viewLookCheckIn = null;
        viewCancelRecord.setOnClickListener(null);
        viewCancelRecord = null;
        viewTransactCheckOut.setOnClickListener(null);
        viewTransactCheckOut = null;
        viewLookReservation.setOnClickListener(null);
        viewLookReservation = null;
        viewTransactCheckIn.setOnClickListener(null);
        viewTransactCheckIn = null;
        viewCancelToDirtyClean.setOnClickListener(null);
        viewCancelToDirtyClean = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
