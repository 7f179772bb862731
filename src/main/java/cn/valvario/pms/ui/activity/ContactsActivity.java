/*
 * Shows a contact list with sticky section headers, dividers and a side index bar, filled from a
 * fixed in-memory list that is sorted before it reaches the adapter. The adapter also feeds the
 * sticky header decoration, which is invalidated whenever the adapter reports a full data change.
 * Pull-to-refresh loads nothing: it only stops its spinner after one second, through a handler
 * whose pending callbacks are removed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.ContactSorter;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.contact.Contact;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.ContactAdapter;
import cn.valvario.pms.widget.ZSideBar;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity {
    @BindView(R.id.srl_contacts_contacts)
    SwipeRefreshLayout srlContacts;

    @BindView(R.id.rv_contacts_contacts)
    RecyclerView rvContacts;

    @BindView(R.id.zsb_contacts_zsidebar)
    ZSideBar zsbContactsZsidebar;

    private ContactAdapter contactAdapter;
    /**
     * Created during field initialisation with no looper argument, so it posts to the looper of
     * the thread that builds the activity.
     */
    private final Handler refreshHandler = new Handler();

    @OnClick(R.id.iv_contacts_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so a one-second stop-refresh
        // runnable cannot run after the activity is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        srlContacts.setColorSchemeResources(R.color.app_main);
        srlContacts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull posts its own runnable, so repeated pulls can queue several; the
                // isRefreshing check makes the later ones do nothing.
                refreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (srlContacts.isRefreshing()) {
                            srlContacts.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        // 下面是关于联系人列表
        contactAdapter = new ContactAdapter(this);
        // The decoration takes its header data from the same adapter that supplies the rows.
        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(contactAdapter);
        contactAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so headers are invalidated on
                // notifyDataSetChanged-style updates but not on item-range notifications.
                headersDecoration.invalidateHeaders();
            }
        });

        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        // A one-pixel paint in the window background colour, used only for the row dividers.
        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        // RecyclerView draws decorations in the order they were added, so the sticky headers come
        // before the dividers.
        rvContacts.addItemDecoration(headersDecoration);
        rvContacts.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        rvContacts.setAdapter(contactAdapter);
        // Called after the layout manager and adapter are set, so the side bar is attached to a
        // fully configured list.
        zsbContactsZsidebar.setupWithRecycler(rvContacts);

        // Besides Han-character names, the list holds Latin text, symbols, digits, an escaped
        // string and an empty name, so the sorter receives names of several kinds.
        List<Contact> contacts = new ArrayList<>();

        contacts.add(new Contact("赵丽颖", "前台", "帆船酒店"));
        contacts.add(new Contact("杨幂", "前台", "帆船酒店"));
        contacts.add(new Contact("刘德华", "前台", "帆船酒店"));
        contacts.add(new Contact("周杰伦", "前台", "帆船酒店"));
        contacts.add(new Contact("张柏芝", "前台", "帆船酒店"));
        contacts.add(new Contact("赵薇", "前台", "帆船酒店"));
        contacts.add(new Contact("成龙", "前台", "帆船酒店"));
        contacts.add(new Contact("蔡徐坤", "前台", "帆船酒店"));
        contacts.add(new Contact("郭德纲", "前台", "帆船酒店"));
        contacts.add(new Contact("迪丽热巴", "前台", "帆船酒店"));
        contacts.add(new Contact("吴亦凡", "前台", "帆船酒店"));
        contacts.add(new Contact("杨紫", "前台", "帆船酒店"));
        contacts.add(new Contact("林志玲", "前台", "帆船酒店"));
        contacts.add(new Contact("吴谨言", "前台", "帆船酒店"));
        contacts.add(new Contact("王思聪", "前台", "帆船酒店"));
        contacts.add(new Contact("杨超越", "前台", "帆船酒店"));
        contacts.add(new Contact("鹿晗", "前台", "帆船酒店"));
        contacts.add(new Contact("谢娜", "前台", "帆船酒店"));
        contacts.add(new Contact("唐嫣", "前台", "帆船酒店"));
        contacts.add(new Contact("易烊千玺", "前台", "帆船酒店"));
        contacts.add(new Contact("关晓彤", "前台", "帆船酒店"));
        contacts.add(new Contact("\uD83C\uDFB6", "前台", "帆船酒店"));
        contacts.add(new Contact("吴京", "前台", "帆船酒店"));
        contacts.add(new Contact("宁泽涛", "前台", "帆船酒店"));
        contacts.add(new Contact("王毅", "前台", "帆船酒店"));
        contacts.add(new Contact("王俊凯", "前台", "帆船酒店"));
        contacts.add(new Contact("胡歌", "前台", "帆船酒店"));
        contacts.add(new Contact("朱一龙", "前台", "帆船酒店"));
        contacts.add(new Contact("李冰冰", "前台", "帆船酒店"));
        contacts.add(new Contact("杨洋", "前台", "帆船酒店"));
        contacts.add(new Contact("fs", "前台", "帆船酒店"));
        contacts.add(new Contact("$$", "前台", "帆船酒店"));
        contacts.add(new Contact("1231", "前台", "帆船酒店"));
        contacts.add(new Contact("", "前台", "帆船酒店"));

        // The result is not assigned, so any reordering happens in the list itself, which is then
        // passed unchanged to setItems.
        ContactSorter.sort(contacts);

        contactAdapter.setItems(contacts);
    }
}
