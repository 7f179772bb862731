/*
 * Tests two input dialogs on a bare Activity, without any backend. The number dialog has to show
 * the title, text and numeric input type it was given, and on confirm it must close and report the
 * entered text trimmed. The discount dialog has to report a cancel both from its cancel button and
 * from the back key. Each listener is assigned straight to the dialog's listener field and appends
 * to a list, so the assertions check both the count and the order of callbacks.
 */
package cn.valvario.pms.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.valvario.pms.R;

@RunWith(RobolectricTestRunner.class)
public class InputDialogsTest {

    @Test
    public void numberDialogShowsWhatWasSetAndConfirmsTrimmedText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        NumberInputDialog dialog = new NumberInputDialog(activity);
        dialog.listener = new NumberInputDialog.NumberInputListener() {
            @Override
            public void onConfirmed(String number) {
                calls.add("confirmed " + number);
            }

            @Override
            public void onCancelled() {
                calls.add("cancelled");
            }
        };
        dialog.setTitleText("房间数");
        dialog.setContentText("3");
        dialog.setNumericInput();
        dialog.show();

        assertEquals("房间数", ((TextView) dialog.findViewById(R.id.tv_dialog_number_input_title)).getText().toString());
        EditText content = dialog.findViewById(R.id.met_dialog_number_input_content);
        assertEquals("3", content.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, content.getInputType());

        // The spaces around 12 must be gone when the listener receives the text, and onCancelled
        // must not be called.
        content.setText(" 12 ");
        dialog.findViewById(R.id.tv_dialog_number_input_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife's click debounce re-arms on the main looper
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("confirmed 12"), calls);
    }

    @Test
    public void discountDialogReportsACancelFromItsButtonAndFromBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        DiscountInputDialog dialog = new DiscountInputDialog(activity);
        dialog.listener = new DiscountInputDialog.InputListener() {
            @Override
            public void onConfirm(String input) {
                calls.add("confirm " + input);
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        dialog.show();
        dialog.findViewById(R.id.tv_dialog_discount_input_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // The same dialog is shown again and closed through back, so each path has to add one
        // cancel, two in all.
        dialog.show();
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("cancel", "cancel"), calls);
    }
}
