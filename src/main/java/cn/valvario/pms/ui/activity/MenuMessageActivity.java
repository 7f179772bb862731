/*
 * Lists messages with pull-to-refresh and paged load-more, acting as the MenuMessageView for a
 * MessageListPresenter. Refresh and the first load set page 1 through reloadFirstPage(), and
 * load-more raises the page before calling loadMessages(). The page is read back through
 * getPageIndex(). Tapping an unread message sends a messageView request whose
 * MenuMessageSubscriber is given the row position, and markRead() sets that row's read flag.
 * Tapping a type 2 message opens EmployeeApproveActivity. refresh3() ends both spinners after a
 * load.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.menu.MenuMessage;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.MessageListPresenter;
import cn.valvario.pms.ui.presenter.MenuMessageSubscriber;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.MenuMessageAdapter;
import cn.valvario.pms.ui.view.MenuMessageView;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.MessageApi;
import cn.valvario.pms.web.request.message.MessageViewRequest;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MenuMessageActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, MenuMessageView {

    @BindView(R.id.rv_menu_message_messages)
    RecyclerView rvMessages;

    @BindView(R.id.srl_menu_message_messages)
    SmartRefreshLayout srlMessages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_message;
    }

    /**
     * Page number reported through getPageIndex(). Refresh resets it to 1 and load-more adds one.
     */
    private int pageIndex = 1;

    private MenuMessageAdapter adapter;

    private MessageListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MessageListPresenter(this);
        srlMessages.setEnableRefresh(true);
        // 可以使用相关api对下拉刷新和加载更多进行拓展优化
        srlMessages.setEnableLoadMore(true);
        srlMessages.setEnableAutoLoadMore(true);
        // With this off, load-more stays unavailable while the messages do not fill the screen.
        srlMessages.setEnableLoadMoreWhenContentNotFull(false);
        // 设置主题颜色
        srlMessages.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(this).setColorSchemeResources(R.color.app_main));
        // 设置样式和颜色
        srlMessages.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(this).setSpinnerStyle(com.scwang.smartrefresh.layout.constant.SpinnerStyle.Scale)
                .setAnimatingColor(ContextCompat.getColor(this, R.color.app_main))
                .setNormalColor(ContextCompat.getColor(this, R.color.app_main)));
        // 刷新事件
        srlMessages.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        // 加载更多
        srlMessages.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the next page is read through getPageIndex(). After
                // page 1 has loaded, this asks for page 2.
                pageIndex++;
                presenter.loadMessages();
            }
        });
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        Paint paint = new Paint();
        // A 16 dp stroke in the window background color shows as a gap between rows rather than as
        // a line.
        paint.setStrokeWidth(DisplayUtils.dp2px(this, 16.0F));
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvMessages.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        adapter = new MenuMessageAdapter(this);
        // Row taps reach onItemClick() through this listener.
        adapter.listener = this;
        rvMessages.setAdapter(adapter);

        // First load. pageIndex already starts at 1, and reloadFirstPage() sets it again.
        reloadFirstPage();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void reloadFirstPage() {
        // A refresh always restarts at page 1, however far load-more had gone.
        pageIndex = 1;
        presenter.loadMessages();
    }

    @OnClick(R.id.iv_menu_message_back)
    public void back() {
        finish();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onItemClick(int position) {
        // 未读消息标为已读，审批消息跳转到员工审批界面
        if (adapter.getItem(position).getIsRead() == 0) {
            // 未读就标为已读
            int msgId = adapter.getItem(position).getMsgId();
            // Only unread rows, those with isRead 0, send this request. The row position is handed
            // to the subscriber together with the presenter and its view.
            ApiRetrofitHolder.getRetrofit().create(MessageApi.class)
                    .messageView(UserSession.getToken(), UserSession.getHotelId(), new MessageViewRequest(msgId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MenuMessageSubscriber(presenter, presenter, presenter.view, position));
        }

        // Checked apart from the read state, so tapping an unread type 2 message both sends the
        // read request and opens the approval screen.
        if (adapter.getItem(position).getType() == 2) {
            Intent intent = new Intent();
            intent.setClass(this, EmployeeApproveActivity.class);
            // The approval screen gets the session's hotel id under HOTEL_ID.
            intent.putExtra("HOTEL_ID", UserSession.getHotelId());
            startActivity(intent);
        }
    }

    @Override
    public void refresh3() {
        // Stops both the refresh header and the load-more footer, so the same callback serves
        // after either kind of load.
        srlMessages.finishRefresh();
        srlMessages.finishLoadMore();
    }

    @Override
    public void showMenuMessages(int type, List<MenuMessage> messages) {
        adapter.setItems(messages);
    }

    @Override
    public void markRead(int position) {
        // A refresh can replace the list while a read request is still pending, so a position
        // outside the current rows is ignored instead of throwing.
        if (position >= 0 && position < adapter.getItemCount()) {
            // 只有列表有数据且下标校验通过才再处理
            adapter.getItem(position).setIsRead(1);
            // Rebinds every row so the changed read flag is drawn.
            adapter.notifyDataSetChanged();
        }
    }
}
