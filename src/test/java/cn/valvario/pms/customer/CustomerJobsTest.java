/*
 * Drives the customer screens under Robolectric against an in-process test backend and checks what
 * they show and what they save. Each test starts a fresh backend, signs in and creates one hotel,
 * then seeds customers through the customer API or writes rows straight into the backend store. It
 * builds activities, taps their views, fills in dialogs and finally checks toasts, started intents
 * or the stored JSON. Lists and detail fields load asynchronously, so each check polls with
 * waitFor before it asserts. The helpers idle, texts and typeInDialog are also imported statically
 * by CustomerSourceJobsTest.
 */
package cn.valvario.pms.customer;

import static cn.valvario.pms.TestBackend.api;
import static cn.valvario.pms.TestBackend.ok;
import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.CustomerAddActivity;
import cn.valvario.pms.ui.activity.CustomerDetailActivity;
import cn.valvario.pms.ui.activity.CustomerManagementActivity;
import cn.valvario.pms.ui.activity.CustomerRecordActivity;
import cn.valvario.pms.ui.activity.CustomerSearchActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.web.api.CustomerApi;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.request.customer.CustomerAddRequest;
import cn.valvario.pms.web.request.member.MemberRankRequest;

@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    /**
     * A new backend for every test, closed in tearDown, so customers, orders and ranks from one
     * test never reach another.
     */
    private TestBackend backend;
    /**
     * The hotel that every API call and store lookup in this class is scoped to, through hotel.id.
     */
    private Store.Hotel hotel;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("海景酒店");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /**
     * Runs every task queued on the paused main looper, so click handlers, dialog shows and posted
     * callbacks have finished before the next assertion.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resolves a string resource through the given activity.
     */
    static String toast(Activity activity, int id) {
        return activity.getString(id);
    }

    /** The texts of a list's laid-out rows. */
    public static List<String> texts(View view) {
        // Views that are neither TextViews nor ViewGroups add nothing, so a leaf image view yields
        // an empty list.
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // A RecyclerView creates no row views until it is measured and laid out, so it is
            // forced to an exact 1080 by 4000 box first. The walk below can then reach the
            // TextViews of the laid-out rows.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        // The walk is depth-first and keeps child order, so a row holding a name and then a phone
        // contributes those two texts in that order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /**
     * Adds a customer, fails the test through ok if the add is refused, then fetches the customer
     * back by phone so the result carries the id the backend assigned. Phones must be unique
     * within a test for that lookup to return the right record.
     */
    private Customer customer(String name, String phone, String idCard, String email, String birthday) {
        CustomerAddRequest request = new CustomerAddRequest();
        request.setName(name);
        request.setMobilePhone(phone);
        request.setIdCard(idCard);
        request.setEmail(email);
        request.setBirthday(birthday);
        ok(api(CustomerApi.class).customerAdd(UserSession.getToken(), hotel.id, request).blockingFirst());
        return api(CustomerApi.class).customerDetail(UserSession.getToken(), hotel.id, 0, phone).blockingFirst().getCustomer();
    }

    /**
     * Builds an explicit intent with a single Parcelable extra; the detail tests pass a Customer
     * under the key CUSTOMER_DETAIL this way.
     */
    static Intent with(Class<?> cls, String key, android.os.Parcelable value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    /** Types into the latest TextInputDialog and confirms. */
    public static void typeInDialog(String text) {
        // Takes whatever dialog was shown last, so the caller must idle after the tap that opens
        // it, or an older dialog is filled in instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.met_dialog_text_input_content)).setText(text);
        dialog.findViewById(R.id.tv_dialog_text_input_sure).performClick();
        idle();
    }

    /** Picks row index in the latest picker dialog and confirms. */
    public static void pick(int index) {
        // If the picker has no NumberPicker, nothing is selected and the positive button confirms
        // whatever it already shows.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = findWheel(dialog.getWindow().getDecorView());
        if (wheel != null) wheel.setValue(index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first NumberPicker found, or null when the tree holds
     * none.
     */
    static NumberPicker findWheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The member ranks the detail screen's picker offers; they load beside the customer, in their own request. */
    private static int ranks(CustomerDetailActivity detail) {
        // Reads the private memberRanks field by reflection, because no view exposes when the
        // separate rank request has answered.
        return ReflectionHelpers.<List<?>>getField(detail, "memberRanks").size();
    }

    @Test
    public void listIsSortedByIndexAndOpensDetailAndSearchFinds() {
        customer("赵六", "13800000011", null, null, null);
        customer("李四", "13800000012", null, null, null);
        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_customer_management_customers);
        BaseAdapter adapter = (BaseAdapter) rv.getAdapter();
        // The list fills only after the backend answers, so the count is polled before any row is
        // read.
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("李四", ((Customer) adapter.getItem(0)).getName());
        assertTrue(texts(rv).contains("赵六"));

        // Position 1 holds 赵六 after sorting, so the started intent has to carry phone 13800000011.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000011", next.<Customer>getParcelableExtra("CUSTOMER_DETAIL").getMobilePhone());

        CustomerSearchActivity search = Robolectric.buildActivity(CustomerSearchActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.rv_customer_search_customers);
        ((EditText) search.findViewById(R.id.et_customer_search_search)).setText("0012");
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertTrue(texts(results).contains("李四"));
    }

    @Test
    public void addRefusesMissingNameOrBadPhoneThenSaves() {
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        add.findViewById(R.id.iv_customer_add_sure).performClick();
        idle();
        assertEquals(add.getString(R.string.please_input_customer_name), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_customer_add_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_customer_add_mobile_phone)).setText("12345");
        add.findViewById(R.id.iv_customer_add_sure).performClick();
        idle();
        assertEquals(add.getString(R.string.phone_message), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.store().ofHotel("customers", hotel.id).isEmpty());
        ((EditText) add.findViewById(R.id.et_customer_add_mobile_phone)).setText("14,12345678");   // a comma is no digit
        // The comma case raises the same toast text as the previous case, so the toast record is
        // cleared first. The assertion can then pass only on a toast raised by this tap.
        ShadowToast.reset();
        add.findViewById(R.id.iv_customer_add_sure).performClick();
        idle();
        assertEquals(add.getString(R.string.phone_message), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_customer_add_mobile_phone)).setText("13912345678");
        add.findViewById(R.id.ll_customer_add_gender).performClick();
        idle();
        // Wheel value 2 must show the woman label and be stored as gender 2.
        pick(2);
        assertEquals(add.getString(R.string.woman), ((TextView) add.findViewById(R.id.tv_customer_add_gender)).getText().toString());
        add.findViewById(R.id.iv_customer_add_sure).performClick();
        // A successful save finishes the add screen, so finishing is what the test waits for
        // before it reads the store.
        waitFor(add::isFinishing);
        JsonObject saved = backend.server.store().ofHotel("customers", hotel.id).get(0);
        assertEquals("张三", saved.get("name").getAsString());
        assertEquals(2, saved.get("gender").getAsInt());
    }

    @Test
    public void detailShowsCustomerAndSavesEdits() {
        Customer c = customer("张三", "13800000013", null, null, null);
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, with(CustomerDetailActivity.class, "CUSTOMER_DETAIL", c)).setup().get();
        TextView operator = detail.findViewById(R.id.tv_customer_detail_operator);
        waitFor(() -> "前台".equals(operator.getText().toString()));
        assertEquals("13800000013", ((TextView) detail.findViewById(R.id.tv_customer_detail_phone)).getText().toString());

        detail.findViewById(R.id.ll_customer_detail_mail).performClick();
        idle();
        // An address without a mail format has to be refused with a toast.
        typeInDialog("not-a-mail");
        assertEquals(detail.getString(R.string.please_enter_correct_mailbox_format), ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.ll_customer_detail_customer_name).performClick();
        idle();
        typeInDialog("张三丰");
        // The store row is fetched once and then re-read inside waitFor, so the check passes only
        // if the rename updates this same JsonObject in place.
        JsonObject saved = backend.server.store().ofHotel("customers", hotel.id).get(0);
        waitFor(() -> "张三丰".equals(saved.get("name").getAsString()));
    }

    @Test
    public void stayRecordsListTheCustomersOrders() {
        // The order is written before the customer exists and shares the customer's phone
        // 13800000014. Its payedAmount of 300 is what the detail screen's total must come to
        // contain.
        JsonObject order = new JsonObject();
        order.addProperty("hotelId", hotel.id);
        order.addProperty("orderSn", "SN1001");
        order.addProperty("mobilePhone", "13800000014");
        order.addProperty("payedAmount", 300);
        order.addProperty("touristType", "散客");
        backend.server.store().insert("orders", "id", order);
        Customer c = customer("王五", "13800000014", null, null, null);

        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, with(CustomerDetailActivity.class, "CUSTOMER_DETAIL", c)).setup().get();
        TextView total = detail.findViewById(R.id.tv_customer_detail_total_consumption_amount);
        waitFor(() -> total.getText().toString().contains("300"));
        detail.findViewById(R.id.ll_customer_detail_customer_record).performClick();
        // The record row's intent is passed on to build CustomerRecordActivity, so that screen
        // gets exactly the extras the detail screen set.
        Intent next = shadowOf(detail).getNextStartedActivity();

        CustomerRecordActivity records = Robolectric.buildActivity(CustomerRecordActivity.class, next).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_customer_record_orders);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The order number is searched in the joined text because it may sit inside a longer
        // label, while the tourist type must be a row text of its own.
        assertTrue(texts(rv).toString().contains("SN1001"));
        assertTrue(texts(rv).contains("散客"));
    }

    @Test
    public void applyMemberNeedsRanksAndProfileThenMakesMember() {
        Customer bare = customer("张三", "13800000015", null, null, null);
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, with(CustomerDetailActivity.class, "CUSTOMER_DETAIL", bare)).setup().get();
        View apply = detail.findViewById(R.id.tv_customer_detail_apply_member);
        // The apply control becomes visible only after loading, so the click waits for it.
        waitFor(() -> apply.getVisibility() == View.VISIBLE);
        apply.performClick();
        idle();
        assertEquals(detail.getString(R.string.please_set_the_membership_level_first), ShadowToast.getTextOfLatestToast());

        MemberRankRequest rank = new MemberRankRequest();
        rank.setName("金卡");
        ok(api(MemberApi.class).memberRankAdd(UserSession.getToken(), hotel.id, rank).blockingFirst());
        // A new detail screen is built after the rank is added, so its rank request returns the
        // new rank; the first screen's list was loaded before the rank existed.
        CustomerDetailActivity ranked = Robolectric.buildActivity(CustomerDetailActivity.class, with(CustomerDetailActivity.class, "CUSTOMER_DETAIL", bare)).setup().get();
        // Waiting for exactly one rank keeps the tap from running against an empty list, which
        // would repeat the first toast.
        waitFor(() -> ranks(ranked) == 1);
        ranked.findViewById(R.id.tv_customer_detail_apply_member).performClick();
        idle();
        assertEquals(ranked.getString(R.string.please_enter_id_card), ShadowToast.getTextOfLatestToast());

        Customer full = customer("李四", "13800000016", "110101199001011234", "li@example.com", "1990-01-01");
        CustomerDetailActivity second = Robolectric.buildActivity(CustomerDetailActivity.class, with(CustomerDetailActivity.class, "CUSTOMER_DETAIL", full)).setup().get();
        waitFor(() -> ranks(second) == 1);
        second.findViewById(R.id.tv_customer_detail_apply_member).performClick();
        idle();
        // With 金卡 as the only rank, wheel value 0 selects it.
        pick(0);
        waitFor(() -> !backend.server.store().ofHotel("members", hotel.id).isEmpty());
        JsonObject member = backend.server.store().ofHotel("members", hotel.id).get(0);
        // The member row is checked against the id that customer() fetched back after adding 李四.
        assertEquals(full.getId(), member.get("customerId").getAsInt());
        assertEquals("金卡", member.get("rank").getAsString());
    }
}
