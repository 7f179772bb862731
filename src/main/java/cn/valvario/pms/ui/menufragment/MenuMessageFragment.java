/*
 * Shows a pull-to-refresh list that holds at most one summary row of menu messages, and opens the
 * contacts and message screens. The presenter is made in onCreate and asked to loadMessages on
 * every onResume and on a pull. Results come back through the MenuView methods: showMenuMessages
 * posts the count on the EventBus and fills or clears the adapter, and refresh3 stops the spinner.
 * initView reads the bound view fields, so they must be bound before it runs. The presenter is
 * disposed in onDestroy.
 */
package cn.valvario.pms.ui.menufragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.menu.MenuMessage;
import cn.valvario.pms.entity.menu.MenuMessageType;
import cn.valvario.pms.model.IntBox;
import cn.valvario.pms.ui.BaseFragment;
import cn.valvario.pms.ui.presenter.MessageListEventPresenter;
import cn.valvario.pms.ui.activity.ContactsActivity;
import cn.valvario.pms.ui.activity.MenuMessageActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.MenuMessageTypeAdapter;
import cn.valvario.pms.ui.view.MenuView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MenuMessageFragment extends BaseFragment
        implements BaseAdapter.OnItemClickListener, MenuView {
    @BindView(R.id.rv_menu_message_message_types)
    RecyclerView rvMessageTypes;
    @BindView(R.id.srl_menu_message_message_types)
    SwipeRefreshLayout srlMessageTypes;
    /**
     * Lives from onCreate to onDestroy, so it outlives any single view of this fragment.
     */
    private MessageListEventPresenter presenter;
    /**
     * Built in initView. Its items are replaced as a whole by showMenuMessages rather than
     * appended.
     */
    private MenuMessageTypeAdapter typeAdapter;

    public static MenuMessageFragment newInstance() {
        return new MenuMessageFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_menu_message;
    }

    @Override
    public final void initView() {
        // Tints the refresh spinner with the app's main colour.
        srlMessageTypes.setColorSchemeResources(R.color.app_main);
        srlMessageTypes.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads only while srlMessageTypes.isRefreshing(); otherwise the gesture starts
                // no load.
                if (srlMessageTypes.isRefreshing()) {
                    presenter.loadMessages();
                }
            }
        });
        rvMessageTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are separated by a 1-pixel line in the divider colour, drawn with this paint
        // through the divider decoration.
        Paint dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setColor(ContextCompat.getColor(getActivity(), R.color.divider));
        rvMessageTypes.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).paint(dividerPaint).build());
        typeAdapter = new MenuMessageTypeAdapter(getActivity());
        // Pointing the listener at this fragment sends row taps to onItemClick.
        typeAdapter.listener = this;
        rvMessageTypes.setAdapter(typeAdapter);
    }

    @OnClick({R.id.iv_menu_message_contact})
    public void contact() {
        startActivity(new Intent(getActivity(), ContactsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created in onCreate so it already exists when onResume and the refresh
        // listener call loadMessages.
        presenter = new MessageListEventPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the count current after returning from
        // MenuMessageActivity or ContactsActivity.
        presenter.loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work. It is not recreated afterwards, so no load may be started
        // after this point.
        presenter.dispose();
    }

    @Override
    public final void onItemClick(int position) {
        // The position is ignored. The list has at most one row, and any row opens the same
        // activity.
        startActivity(new Intent(getActivity(), MenuMessageActivity.class));
    }

    @Override
    public final int getPageIndex() {
        return 1;
    }

    @Override
    public final void showMenuMessages(int number, List<MenuMessage> messages) {
        // The count is posted before the list is checked, so it is broadcast even when the list is
        // null or empty. For example, number 0 with null messages posts IntBox(0) and then clears
        // the adapter.
        EventBus.getDefault().post(new IntBox(number));
        // Only the first message feeds the row: its content and creation time are shown. The count
        // is the number passed in, not messages.size(). For example, three messages with number 5
        // give one row showing message 0 with count 5.
        if (messages != null && messages.size() > 0) {
            List<MenuMessageType> types = new ArrayList<>();
            MenuMessageType type = new MenuMessageType();
            type.setMessage(messages.get(0).getContent());
            type.setTime(messages.get(0).getCreatedAt());
            type.setCount(number);
            types.add(type);
            typeAdapter.setItems(types);
        } else {
            typeAdapter.clear();
        }
    }

    @Override
    public final void markRead(int id) {

    }

    @Override
    public final void refresh3() {
        // Only turns the spinner off if it is showing, so a load started from onResume leaves the
        // indicator untouched.
        if (srlMessageTypes.isRefreshing()) {
            srlMessageTypes.setRefreshing(false);
        }
    }
}
