/*
 * Lists member ranks with swipe-to-refresh and opens MemberRankDetailActivity either to add a rank
 * (type 0) or to edit the tapped rank (type 1, sent as a Parcelable). Ranks load through
 * MemberRankListPresenter on every onResume and on each swipe, and they arrive in showMemberRanks.
 * refresh3 stops the swipe spinner. The HOTEL_ID extra this screen received is passed on to the
 * detail screen, and the add button checks the same permission code the detail screen checks when
 * saving.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.member.MemberRank;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.MemberRankManagementAdapter;
import cn.valvario.pms.ui.presenter.MemberRankListPresenter;
import cn.valvario.pms.ui.view.MemberRankListView;
import cn.valvario.pms.ui.service.PermissionService;

import java.util.List;

public class MemberRankManagementActivity extends BaseActivity implements MemberRankManagementAdapter.OnRankActionListener, MemberRankListView {
    @BindView(R.id.rv_member_rank_management_ranks)
    RecyclerView rvRanks;
    @BindView(R.id.srl_member_rank_management_ranks)
    SwipeRefreshLayout srlRanks;

    private MemberRankListPresenter presenter;
    private MemberRankManagementAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_member_rank_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MemberRankListPresenter(this);

        srlRanks.setColorSchemeResources(R.color.app_main);
        // A swipe reloads through the same presenter call as onResume.
        srlRanks.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadMemberRanks();
            }
        });

        // A 1-pixel divider in the divider color is drawn between rank rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvRanks.setLayoutManager(new LinearLayoutManager(this));
        rvRanks.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());

        adapter = new MemberRankManagementAdapter(this);
        adapter.listener = this;
        rvRanks.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes ranks added or edited in MemberRankDetailActivity appear
        // when the user comes back.
        presenter.loadMemberRanks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_member_rank_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_member_rank_management_add)
    public void add() {
        // Checked before opening the form so a user without the permission never reaches it; the
        // detail screen checks the same code again on save.
        if (PermissionService.hasPermission(getHotelId(), "101701")) {
            Intent intent = new Intent();
            intent.setClass(this, MemberRankDetailActivity.class);
            // MemberRankDetailActivity reads HOTEL_ID through its own getHotelId and uses -1 when
            // the extra is absent, so the value must be passed on here.
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("MEMBER_RANK_DETAIL_TYPE", 0);
            startActivity(intent);
        } else {
            showMessage(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, MemberRankDetailActivity.class);
        intent.putExtra("HOTEL_ID", getHotelId());
        intent.putExtra("MEMBER_RANK_DETAIL_TYPE", 1);
        // The tapped rank must implement Parcelable for this cast; the detail screen reads it back
        // with getParcelableExtra under the same key and takes the name, prices and id from it.
        intent.putExtra("MEMBER_RANK_DETAIL_MEMBER_RANK", (Parcelable) adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public int getHotelId() {
        // Returns -1 when no HOTEL_ID extra was passed; the value feeds both the permission check
        // and the extras sent to the detail screen.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void refresh3() {
        // The spinner is reset only while it is showing, so a call after a load started from
        // onResume changes nothing.
        if (srlRanks.isRefreshing()) {
            srlRanks.setRefreshing(false);
        }
    }

    @Override
    public void showMemberRanks(List<MemberRank> rankList) {
        // The list goes to the adapter as delivered, with no null check or sorting, unlike the
        // member list screen.
        adapter.setItems(rankList);
    }

    @Override
    public void onDeleteClick() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.notification)
                .setMessage(R.string.are_you_sure_to_delete_it)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }
}
