/*
 * Shows the member list in a RecyclerView with sticky section headers and a ZSideBar index, and
 * sends taps to the search, add and detail screens. onCreate builds the presenter, adapter and
 * decorations. Each onResume asks the presenter to load members, and the result comes back through
 * showMembers, which sorts it with ContactSorter before handing it to the adapter. An adapter data
 * observer keeps the sticky headers matched to the current items. The presenter is disposed in
 * onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.ContactSorter;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.MemberListPresenter;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.MemberManagementAdapter;
import cn.valvario.pms.ui.view.MemberListView;
import cn.valvario.pms.widget.ZSideBar;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersDecoration;

import java.util.List;

public class MemberManagementActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, MemberListView {
    @BindView(R.id.tv_member_management_title)
    TextView tvTitle;
    @BindView(R.id.rv_member_management_members)
    RecyclerView rvMembers;
    @BindView(R.id.zsb_member_management_zsidebar)
    ZSideBar zsbZsidebar;

    /**
     * Created in onCreate with this activity as its view, so loaded members arrive through
     * showMembers.
     */
    private MemberListPresenter presenter;
    private MemberManagementAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_member_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MemberListPresenter(this);
        tvTitle.setText(getString(R.string.vip_list));

        adapter = new MemberManagementAdapter(this);
        adapter.listener = this;
        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        // The header decoration keeps its own header state, so it is invalidated whenever the
        // adapter reports a full data-set change; without this, headers from the old order would
        // keep showing after a reload.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });

        rvMembers.setLayoutManager(new LinearLayoutManager(this));
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvMembers.addItemDecoration(headersDecoration);
        rvMembers.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        rvMembers.setAdapter(adapter);
        zsbZsidebar.setupWithRecycler(rvMembers);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means members added or edited in MemberAddActivity or
        // MemberDetailActivity appear on return without any result handling.
        presenter.loadMembers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_member_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_member_management_top)
    public void search() {
        startActivity(new Intent(this, MemberSearchActivity.class));
    }

    @OnClick(R.id.iv_member_management_add)
    public void add() {
        Intent intent = new Intent();
        intent.setClass(this, MemberAddActivity.class);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, MemberDetailActivity.class);
        // The adapter item is cast to Parcelable to travel under the "MEMBER_DETAIL" key, so every
        // item the adapter holds must implement Parcelable or this cast throws ClassCastException.
        intent.putExtra("MEMBER_DETAIL", (Parcelable) adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void showMembers(List<Member> members) {
        // A null result leaves the list as it was; a non-null list is sorted before the adapter
        // sees it, which the sticky headers and sidebar index rely on.
        if (members != null) {
            ContactSorter.sort(members);
            adapter.setItems(members);
        }
    }
}
