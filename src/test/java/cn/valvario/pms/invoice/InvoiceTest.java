/*
 * Tests the invoice screens of one order: the invoice list with its totals, the new-invoice form,
 * and the header screen with its enterprise and personal tabs. setUp starts a backend, signs in,
 * creates a hotel and inserts one order with an expense of 500, whose id each screen receives
 * through an Intent extra. Tests drive views with local click, text and picker helpers, pass the
 * header screen's result back to the list screen by hand with receiveResult, and check the rows
 * the server stores in the invoices and invoiceHeaders tables.
 */
package cn.valvario.pms.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.InvoiceHeaderActivity;
import cn.valvario.pms.ui.activity.InvoiceManagementActivity;
import cn.valvario.pms.ui.activity.NewInvoiceActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invoices of an order as its detail screen opens them: the list, a new invoice, its header (enterprise or personal). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private TestBackend backend;
    private Store.Hotel hotel;
    /**
     * The store id of the inserted order; the invoice screens receive it as their order extra.
     */
    private int orderId;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("江南客栈");
        JsonObject order = new JsonObject();
        order.addProperty("hotelId", hotel.id);
        order.addProperty("orderSn", "O1001");
        order.addProperty("expense", 500);
        // insert returns the stored row, from which the generated id is read.
        orderId = backend.server.store().insert("orders", "id", order).get("id").getAsInt();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private ActivityController<InvoiceManagementActivity> openInvoices() {
        Intent intent = new Intent().putExtra("INVOICE_MANAGEMENT_ORDER_ID", orderId);
        return Robolectric.buildActivity(InvoiceManagementActivity.class, intent).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        // Idles the main looper after the click so posted work, such as a dialog being shown, has
        // run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first NumberPicker in a view tree; returns null when there is
     * none, and a dialog without one would make the caller throw.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the category picker, turns its wheel to the given row and confirms. */
    private static void pickCategory(NewInvoiceActivity screen, int row) {
        // Categories load asynchronously, so the row is tapped again until a platform AlertDialog
        // is actually showing.
        TestBackend.waitFor(() -> {
            click(screen.findViewById(R.id.ll_new_invoice_invoice_type));
            return ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // setValue moves the wheel straight to the row, and the positive button then confirms that
        // choice.
        wheel(dialog.getWindow().getDecorView()).setValue(row);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private List<JsonObject> invoices() {
        return backend.server.store().ofHotel("invoices", hotel.id);
    }

    /** Taps the header edit and returns the header screen the invoices screen starts for its result. */
    private static ShadowActivity.IntentForResult editHeader(Activity invoices) {
        click(invoices.findViewById(R.id.tv_invoice_management_edit_header));
        // The for-result record keeps the request Intent, which is needed later to hand the header
        // screen's result back.
        return shadowOf(invoices).getNextStartedActivityForResult();
    }

    private static InvoiceHeaderActivity headerScreen(ShadowActivity.IntentForResult started) {
        assertEquals(InvoiceHeaderActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(InvoiceHeaderActivity.class, started.intent).setup().get();
    }

    @Test
    public void listAndNewInvoice() {
        ActivityController<InvoiceManagementActivity> list = openInvoices();
        InvoiceManagementActivity invoices = list.get();
        // Amounts are shown with two decimals: the order's expense of 500 appears as 500.00, and
        // nothing has been invoiced yet, so 0.00.
        TestBackend.waitFor(() -> "500.00".equals(text(invoices, R.id.tv_invoice_management_total_amount)));
        assertEquals("0.00", text(invoices, R.id.tv_invoice_management_opened_amount));

        click(invoices.findViewById(R.id.btn_invoice_management_new_invoice));
        Intent next = shadowOf(invoices).getNextStartedActivity();
        assertEquals(NewInvoiceActivity.class.getName(), next.getComponent().getClassName());
        NewInvoiceActivity screen = Robolectric.buildActivity(NewInvoiceActivity.class, next).setup().get();
        // Row 1 of the category wheel must give 餐饮费.
        pickCategory(screen, 1);
        assertEquals("餐饮费", text(screen, R.id.tv_new_invoice_invoice_type));
        ((EditText) screen.findViewById(R.id.et_new_invoice_invoice_amount)).setText("200");
        ((EditText) screen.findViewById(R.id.et_new_invoice_note)).setText(" 含早餐 ");
        click(screen.findViewById(R.id.btn_new_invoice_sure));
        TestBackend.waitFor(screen::isFinishing);
        assertEquals(1, invoices().size());
        JsonObject saved = invoices().get(0);
        assertEquals(orderId, saved.get("order_id").getAsInt());
        assertEquals("餐饮费", saved.get("invCat").getAsString());
        assertEquals(200, saved.get("amount").getAsDouble(), 0);
        // The note is trimmed before it is saved: " 含早餐 " is stored as 含早餐.
        assertEquals("含早餐", saved.get("remark").getAsString());

        // Pause and resume make the list reload, after which the opened amount includes the new
        // invoice of 200.
        list.pause().resume();
        TestBackend.waitFor(() -> "200.00".equals(text(invoices, R.id.tv_invoice_management_opened_amount)));
        RecyclerView rv = invoices.findViewById(R.id.rv_invoice_management_invoices);
        // The RecyclerView is measured and laid out at a fixed size so that its rows exist as
        // children to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        View row = rv.getChildAt(0);
        assertEquals("餐饮费", ((TextView) row.findViewById(R.id.tv_invoice_item_name)).getText().toString());
        assertEquals("200.00", ((TextView) row.findViewById(R.id.tv_invoice_item_price)).getText().toString());
        assertEquals("前台", ((TextView) row.findViewById(R.id.tv_invoice_item_operator)).getText().toString());
    }

    @Test
    public void enterpriseAndPersonalHeadersAreCreatedAndLookedUp() {
        JsonObject earlier = new JsonObject();   // a saved header, so the header query's answer shows
        earlier.addProperty("hotelId", hotel.id);
        earlier.addProperty("order_id", orderId);
        earlier.addProperty("type", 0);
        earlier.addProperty("title", "旧抬头");
        earlier.addProperty("taxNo", "1");
        backend.server.store().insert("invoiceHeaders", "id", earlier);
        InvoiceManagementActivity invoices = openInvoices().get();
        // The header name appears only after the saved header is returned by the server query.
        TestBackend.waitFor(() -> "旧抬头".equals(text(invoices, R.id.tv_invoice_management_header_name)));
        ShadowActivity.IntentForResult started = editHeader(invoices);
        InvoiceHeaderActivity header = headerScreen(started);
        ((EditText) header.findViewById(R.id.et_enterprice_header_enterprise_header_name)).setText("江南贸易有限公司");
        ((EditText) header.findViewById(R.id.et_enterprice_header_tax_no)).setText("91330100MA2XXXXX0A");
        ((EditText) header.findViewById(R.id.et_enterprice_header_bank_account)).setText("6222000011112222");
        click(header.findViewById(R.id.tv_enterprise_header_sure));
        assertTrue(header.isFinishing());
        // Robolectric does not pass the finished screen's result back on its own, so it is
        // delivered with the original request Intent.
        shadowOf(invoices).receiveResult(started.intent, shadowOf(header).getResultCode(), shadowOf(header).getResultIntent());
        assertEquals(invoices.getString(R.string.enterprise), text(invoices, R.id.tv_invoice_management_header_type));
        assertEquals("91330100MA2XXXXX0A", text(invoices, R.id.tv_invoice_management_tax_no));
        // The save is sent after the result arrives, so the test waits until the earlier header
        // and the new one are both stored.
        TestBackend.waitFor(() -> backend.server.store().ofHotel("invoiceHeaders", hotel.id).size() == 2);
        // get(1) relies on rows coming back in insertion order, which puts the new header after
        // the earlier one.
        JsonObject saved = backend.server.store().ofHotel("invoiceHeaders", hotel.id).get(1);
        assertEquals(orderId, saved.get("order_id").getAsInt());
        assertEquals(0, saved.get("type").getAsInt());
        assertEquals("江南贸易有限公司", saved.get("title").getAsString());
        assertEquals("6222000011112222", saved.get("bankNo").getAsString());

        // the header screen opens on the header shown; the personal tab replaces it
        started = editHeader(invoices);
        header = headerScreen(started);
        assertEquals("江南贸易有限公司", text(header, R.id.et_enterprice_header_enterprise_header_name));
        ((ViewPager) header.findViewById(R.id.vp_invoice_header_viewpager)).setCurrentItem(1);
        // Idling lets the ViewPager create the personal page's views before they are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) header.findViewById(R.id.et_personal_header_header_name)).setText("张三");
        click(header.findViewById(R.id.tv_personal_header_sure));
        shadowOf(invoices).receiveResult(started.intent, shadowOf(header).getResultCode(), shadowOf(header).getResultIntent());
        assertEquals(invoices.getString(R.string.personal), text(invoices, R.id.tv_invoice_management_header_type));
        // A personal header has no tax number, so the tax row is hidden.
        assertEquals(View.GONE, invoices.findViewById(R.id.ll_invoice_management_tax_no).getVisibility());
        // A third header row means the personal one was saved as well.
        TestBackend.waitFor(() -> backend.server.store().ofHotel("invoiceHeaders", hotel.id).size() == 3);

        // opened again, the order's header is looked up
        InvoiceManagementActivity again = openInvoices().get();
        TestBackend.waitFor(() -> "张三".equals(text(again, R.id.tv_invoice_management_header_name)));
        assertEquals(again.getString(R.string.personal), text(again, R.id.tv_invoice_management_header_type));
        started = editHeader(again);
        header = headerScreen(started);
        // Reopened on a personal header, the pager starts on the personal tab at index 1.
        assertEquals(1, ((ViewPager) header.findViewById(R.id.vp_invoice_header_viewpager)).getCurrentItem());
        assertEquals("张三", text(header, R.id.et_personal_header_header_name));
    }

    @Test
    public void refusalsOfANewInvoice() {
        Intent intent = new Intent().putExtra("NEW_INVOICE_ORDER_ID", orderId);
        NewInvoiceActivity screen = Robolectric.buildActivity(NewInvoiceActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_new_invoice_invoice_amount)).setText("100");
        click(screen.findViewById(R.id.btn_new_invoice_sure));
        // An amount without a category is refused on the screen before any request is sent.
        assertEquals(screen.getString(R.string.please_choose_invoice_type), ShadowToast.getTextOfLatestToast());

        // With a category picked but the amount cleared, the amount check refuses instead.
        pickCategory(screen, 0);
        ((EditText) screen.findViewById(R.id.et_new_invoice_invoice_amount)).setText("");
        click(screen.findViewById(R.id.btn_new_invoice_sure));
        assertEquals(screen.getString(R.string.please_input_invoice_amount), ShadowToast.getTextOfLatestToast());
        assertTrue(invoices().isEmpty());

        // more than the order may invoice: the server's refusal is shown and the screen stays
        ((EditText) screen.findViewById(R.id.et_new_invoice_invoice_amount)).setText("600");
        click(screen.findViewById(R.id.btn_new_invoice_sure));
        // 600 is above the order's expense of 500, so the server refuses and its message is shown
        // as a toast.
        TestBackend.waitFor(() -> "发票金额超过可开票金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(invoices().isEmpty());
    }

    @Test
    public void refusalsOfAHeader() {
        // No header is saved for this order, so the header screen opens with its fields empty.
        InvoiceManagementActivity invoices = openInvoices().get();
        ShadowActivity.IntentForResult started = editHeader(invoices);
        InvoiceHeaderActivity header = headerScreen(started);
        // Saving an empty enterprise name is refused on the screen, and so is an empty personal
        // name on the second tab.
        click(header.findViewById(R.id.tv_enterprise_header_sure));
        assertEquals(header.getString(R.string.please_enter_the_enterprise_header_name), ShadowToast.getTextOfLatestToast());
        ((ViewPager) header.findViewById(R.id.vp_invoice_header_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(header.findViewById(R.id.tv_personal_header_sure));
        assertEquals(header.getString(R.string.please_enter_the_personal_header_name), ShadowToast.getTextOfLatestToast());
        assertFalse(header.isFinishing());

        // an enterprise header without its tax number is refused by the server, whose message shows
        ((ViewPager) header.findViewById(R.id.vp_invoice_header_viewpager)).setCurrentItem(0);
        ((EditText) header.findViewById(R.id.et_enterprice_header_enterprise_header_name)).setText("江南贸易有限公司");
        // A name alone passes the screen's check, so the header screen finishes with a result; the
        // list screen then sends it and the server refuses for the missing tax number.
        click(header.findViewById(R.id.tv_enterprise_header_sure));
        shadowOf(invoices).receiveResult(started.intent, shadowOf(header).getResultCode(), shadowOf(header).getResultIntent());
        TestBackend.waitFor(() -> "请输入纳税人识别号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(invoices.isFinishing());
        // The refused header was not stored.
        assertTrue(backend.server.store().ofHotel("invoiceHeaders", hotel.id).isEmpty());
    }
}
