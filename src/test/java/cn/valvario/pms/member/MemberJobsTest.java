/*
 * Robolectric tests that drive the member screens against an in-process backend and check both the
 * views and the stored rows. setUp starts a TestBackend, signs in and creates one hotel, so each
 * test begins with an empty store scoped to that hotel. A test first seeds ranks and members
 * through MemberApi using the session token, then opens activities, waits for their asynchronous
 * loads with waitFor and flushes main-looper work with idle. The helpers must run in order:
 * member() takes the first memberRanks row as its rank, so rank() has to run before it.
 */
package cn.valvario.pms.member;

import static cn.valvario.pms.TestBackend.api;
import static cn.valvario.pms.TestBackend.ok;
import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.customer.CustomerJobsTest.idle;
import static cn.valvario.pms.customer.CustomerJobsTest.pick;
import static cn.valvario.pms.customer.CustomerJobsTest.texts;
import static cn.valvario.pms.customer.CustomerJobsTest.typeInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.MemberAddActivity;
import cn.valvario.pms.ui.activity.MemberDetailActivity;
import cn.valvario.pms.ui.activity.MemberManagementActivity;
import cn.valvario.pms.ui.activity.MemberRankDetailActivity;
import cn.valvario.pms.ui.activity.MemberRankManagementActivity;
import cn.valvario.pms.ui.activity.MemberRechargeHistoryActivity;
import cn.valvario.pms.ui.activity.MemberSearchActivity;
import cn.valvario.pms.ui.activity.RechargeActivity;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.request.member.MemberAddRequest;
import cn.valvario.pms.web.request.member.MemberRankRequest;

@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    private TestBackend backend;
    /**
     * Its id scopes every API call made by the helpers and every lookup done by table().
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
     * Returns the stored rows of the named table that belong to this test's hotel, so a test can
     * check what a screen actually saved rather than what it shows.
     */
    private List<JsonObject> table(String name) {
        return backend.server.store().ofHotel(name, hotel.id);
    }

    /**
     * Creates a rank directly through the API. blockingFirst waits for the response, and ok()
     * checks that it succeeded before the test continues.
     */
    private void rank(String name) {
        MemberRankRequest rank = new MemberRankRequest();
        rank.setName(name);
        ok(api(MemberApi.class).memberRankAdd(UserSession.getToken(), hotel.id, rank).blockingFirst());
    }

    private Member member(String name, String phone) {
        MemberAddRequest request = new MemberAddRequest();
        request.setName(name);
        request.setMobilePhone(phone);
        // Uses the first stored rank, so calling this with no rank makes get(0) throw.
        request.setRankId(table("memberRanks").get(0).get("id").getAsInt());
        ok(api(MemberApi.class).memberAdd(UserSession.getToken(), hotel.id, request).blockingFirst());
        // Reads the member back by phone, passing null for the other lookup argument, so the
        // returned Member carries the server's fields and can be put into a MEMBER_DETAIL extra.
        return api(MemberApi.class).memberDetail(UserSession.getToken(), hotel.id, null, phone).blockingFirst().getMember();
    }

    /**
     * Points the given intent (changed in place) at cls and runs the activity through setup. This
     * lets a test open the exact intent captured from getNextStartedActivity.
     */
    private static <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private void grantPermissions() {
        // Runs PermissionService by hand for this hotel and then waits until code 101701 is
        // reported as held, so screens opened afterwards see the loaded permissions.
        Robolectric.buildService(PermissionService.class, new Intent().putExtra("HOTEL_ID", hotel.id)).create().startCommand(0, 1);
        waitFor(() -> PermissionService.hasPermission(hotel.id, "101701"));
    }

    @Test
    public void membersListSearchDetailAndEdit() throws Exception {
        rank("金卡");
        member("赵六", "13800000021");
        member("李四", "13800000022");
        // The controller is kept so the list can be torn down later in this test.
        ActivityController<MemberManagementActivity> listScreen = Robolectric.buildActivity(MemberManagementActivity.class).setup();
        MemberManagementActivity list = listScreen.get();
        RecyclerView rv = list.findViewById(R.id.rv_member_management_members);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The member added second is expected first in the collected texts.
        assertEquals("李四", texts(rv).get(0));
        // Row 1 holds the member added first. Its click should start the detail screen, and that
        // intent is opened again further down.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("13800000021", next.<Member>getParcelableExtra("MEMBER_DETAIL").getMobilePhone());
        // a closed list loads nothing more into its rows
        member("王五", "13800000023");
        // Destroys the list after a third member exists on the backend.
        listScreen.pause().stop().destroy();
        // A real sleep gives any response still in flight time to arrive before idle runs the
        // main-looper work. The count must then still be 2.
        Thread.sleep(500);
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());

        MemberSearchActivity search = Robolectric.buildActivity(MemberSearchActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.rv_member_search_members);
        ((EditText) search.findViewById(R.id.et_member_search_search)).setText("李");
        // Setting the text alone triggers the search, with no submit, and the single-character
        // query should match just one of the three members.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertTrue(texts(results).contains("13800000022"));

        // Reuses the intent from the list click, so this is the member with phone ending 21.
        MemberDetailActivity detail = open(MemberDetailActivity.class, next);
        TextView level = detail.findViewById(R.id.tv_member_detail_member_level);
        // The level text fills in only after the rank loads, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> "金卡".equals(level.getText().toString()));
        detail.findViewById(R.id.ll_member_detail_remark).performClick();
        idle();
        typeInDialog("常客");
        // String.valueOf turns a missing remark (null) into the text null instead of throwing, so
        // the wait keeps polling until the saved remark appears.
        waitFor(() -> String.valueOf(table("members").get(0).get("remark")).contains("常客"));
    }

    /**
     * Presses the save button after each step of filling the form and checks the toast shown. An
     * empty form asks for the name; with name and phone filled in it asks for the level; a
     * malformed email is rejected and nothing is stored. Only with a valid email does the activity
     * finish and write a row.
     */
    @Test
    public void addMemberChecksEachFieldThenSaves() {
        rank("金卡");
        MemberAddActivity add = Robolectric.buildActivity(MemberAddActivity.class).setup().get();
        add.findViewById(R.id.iv_member_add_sure).performClick();
        idle();
        assertEquals(add.getString(R.string.please_input_customer_name), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_member_add_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_member_add_mobile_phone)).setText("13912345678");
        add.findViewById(R.id.iv_member_add_sure).performClick();
        idle();
        assertEquals(add.getString(R.string.please_choose_customer_level), ShadowToast.getTextOfLatestToast());
        // The click is repeated until a dialog shows, because the rank list may still be loading
        // when the row is first clicked.
        waitFor(() -> {
            add.findViewById(R.id.ll_member_add_member_level).performClick();
            idle();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        pick(0);
        assertEquals("金卡", ((TextView) add.findViewById(R.id.tv_member_add_member_level)).getText().toString());
        add.findViewById(R.id.ll_member_add_birthday).performClick();
        idle();
        pick(0);
        ((EditText) add.findViewById(R.id.et_member_add_id_card)).setText("110101199001011234");
        ((EditText) add.findViewById(R.id.et_member_add_email)).setText("bad");
        add.findViewById(R.id.iv_member_add_sure).performClick();
        idle();
        assertEquals(add.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
        // The rejection happens before any request is sent, so the members table is still empty.
        assertTrue(table("members").isEmpty());

        ((EditText) add.findViewById(R.id.et_member_add_email)).setText("zs@example.com");
        add.findViewById(R.id.iv_member_add_sure).performClick();
        // The activity finishing is the signal that the save succeeded.
        waitFor(add::isFinishing);
        JsonObject saved = table("members").get(0);
        assertEquals("张三", saved.get("name").getAsString());
        // The stored row keeps the rank by its name, not by its id.
        assertEquals("金卡", saved.get("rank").getAsString());
    }

    @Test
    public void changeMembersRank() {
        rank("金卡");
        rank("银卡");
        Member m = member("张三", "13800000023");
        MemberDetailActivity detail = open(MemberDetailActivity.class, new Intent().putExtra("MEMBER_DETAIL", m));
        TextView level = detail.findViewById(R.id.tv_member_detail_member_level);
        waitFor(() -> "金卡".equals(level.getText().toString()));
        waitFor(() -> {
            detail.findViewById(R.id.ll_member_detail_member_level).performClick();
            idle();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        pick(1);
        waitFor(() -> "银卡".equals(table("members").get(0).get("rank").getAsString()));
    }

    @Test
    public void ranksListCreateAndEditWithRoomPrices() {
        // Inserts a room type straight into the store, so the rank detail screen shows exactly one
        // room-price row.
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", "大床房");
        backend.server.store().insert("roomTypes", "id", type);
        grantPermissions();
        MemberRankManagementActivity ranks = open(MemberRankManagementActivity.class, new Intent().putExtra("HOTEL_ID", hotel.id));
        // The add button starts the rank detail screen, and that intent is opened next.
        ranks.findViewById(R.id.iv_member_rank_management_add).performClick();
        idle();
        MemberRankDetailActivity create = open(MemberRankDetailActivity.class, shadowOf(ranks).getNextStartedActivity());
        RecyclerView prices = create.findViewById(R.id.rv_member_rank_detail_room_price);
        waitFor(() -> prices.getAdapter().getItemCount() == 1);
        create.findViewById(R.id.iv_member_rank_detail_sure).performClick();
        idle();
        // Saving with no rank name gives a toast and writes no rank row.
        assertEquals(create.getString(R.string.please_enter_member_rank_name), ShadowToast.getTextOfLatestToast());
        assertTrue(table("memberRanks").isEmpty());
        ((EditText) create.findViewById(R.id.et_member_rank_detail_rank_name)).setText("金卡");
        texts(prices);
        // Tapping the deposit cell of the only price row opens a number-input dialog, where 100 is
        // entered and confirmed.
        prices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_member_rank_room_price_item_cash_pledge).performClick();
        idle();
        Dialog pledge = ShadowDialog.getLatestDialog();
        ((EditText) pledge.findViewById(R.id.met_dialog_number_input_content)).setText("100");
        pledge.findViewById(R.id.tv_dialog_number_input_sure).performClick();
        idle();
        create.findViewById(R.id.iv_member_rank_detail_sure).performClick();
        waitFor(create::isFinishing);
        JsonObject saved = table("memberRanks").get(0);
        // The deposit of the first price entry must equal 100 exactly (delta 0).
        assertEquals(100, saved.getAsJsonArray("prices").get(0).getAsJsonObject().get("deposit").getAsDouble(), 0);

        // Opens the rank list again so that it loads the newly saved rank.
        ranks = open(MemberRankManagementActivity.class, new Intent().putExtra("HOTEL_ID", hotel.id));
        RecyclerView rv = ranks.findViewById(R.id.rv_member_rank_management_ranks);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(rv).contains("金卡"));
        // Tapping an item's content opens the same detail screen in edit mode, preloaded with that
        // rank.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_member_rank_management_item_content).performClick();
        MemberRankDetailActivity edit = open(MemberRankDetailActivity.class, shadowOf(ranks).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_member_rank_detail_rank_name)).setText("白金卡");
        edit.findViewById(R.id.iv_member_rank_detail_sure).performClick();
        // saved is the row object taken before the edit, so this wait depends on the store
        // updating that same object in place.
        waitFor(() -> "白金卡".equals(saved.get("name").getAsString()));
        // Changing only the name must leave the stored deposit at 100.
        assertEquals(100, saved.getAsJsonArray("prices").get(0).getAsJsonObject().get("deposit").getAsDouble(), 0);
    }

    @Test
    public void rechargeRefusesNoAmountThenCreditsAndShowsInHistory() {
        rank("金卡");
        Member m = member("张三", "13800000024");
        MemberDetailActivity detail = open(MemberDetailActivity.class, new Intent().putExtra("MEMBER_DETAIL", m));
        detail.findViewById(R.id.ll_member_detail_recharge).performClick();
        idle();
        RechargeActivity recharge = open(RechargeActivity.class, shadowOf(detail).getNextStartedActivity());
        recharge.findViewById(R.id.tv_recharge_recharge).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(recharge.getString(R.string.please_enter_recharge_amount), ShadowToast.getTextOfLatestToast());
        assertTrue(table("recharges").isEmpty());

        ((EditText) recharge.findViewById(R.id.et_recharge_recharge_amount)).setText("200");
        recharge.findViewById(R.id.tv_recharge_recharge).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(recharge::isFinishing);
        assertEquals(200, table("members").get(0).get("balance").getAsDouble(), 0);

        // The detail screen is still alive, so its recharge-amount row can open the history, which
        // should list the one recharge of 200.
        detail.findViewById(R.id.ll_member_detail_recharge_amount).performClick();
        MemberRechargeHistoryActivity history = open(MemberRechargeHistoryActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView rv = history.findViewById(R.id.rv_member_recharge_history_recharges);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(rv).toString().contains("200"));
    }
}
