/*
 * Searches members as the user types and lists the matches. Each text change stores the keyword in
 * the adapter and cancels the search still held in the presenter's disposable. It then starts a
 * new memberSearch call with the session token and hotel id, handled by a MemberSearchSubscriber
 * on the main thread. An empty box clears the list instead. Tapping a row either opens the
 * member's details or returns the member to the caller, depending on the CUSTOMER_SEARCH_TYPE
 * extra. Touching the list moves focus off the search box and hides the keyboard.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.MemberSearchPresenter;
import cn.valvario.pms.ui.presenter.MemberSearchSubscriber;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.MemberSearchAdapter;
import cn.valvario.pms.ui.view.MemberOptionView;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 会员搜索
 */
public class MemberSearchActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, MemberOptionView {

    private MemberSearchPresenter presenter;

    @BindView(R.id.cl_member_search_root)
    ConstraintLayout clRoot;

    @BindView(R.id.et_member_search_search)
    EditText etSearch;

    @BindView(R.id.rv_member_search_members)
    RecyclerView rvMembers;

    private MemberSearchAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_search;
    }

    @Override
    public boolean isStatusBarDarkMode() {
        return true;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MemberSearchPresenter(this);
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvMembers.setLayoutManager(new LinearLayoutManager(this));
        rvMembers.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        adapter = new MemberSearchAdapter(this);
        // Row taps come back to onItemClick() through this listener.
        adapter.listener = this;
        rvMembers.setAdapter(adapter);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.tv_member_search_cancel)
    public void back() {
        finish();
    }

    @OnTextChanged(R.id.et_member_search_search)
    public void phoneChange(CharSequence s, int start, int before, int count) {
        // Set before the empty check, so the adapter holds the current box contents even when it
        // is cleared.
        adapter.keyword = s.toString();
        // An empty box cancels any search still held in the presenter and shows an empty list,
        // instead of searching for an empty string.
        if (TextUtils.isEmpty(s.toString())) {
            if (presenter.disposable != null && !presenter.disposable.isDisposed()) {
                presenter.disposable.dispose();
            }
            adapter.setItems(new ArrayList<Member>());
            return;
        }
        String keyword = s.toString();
        // 取消上一次未完成的搜索
        if (presenter.disposable != null && !presenter.disposable.isDisposed()) {
            presenter.disposable.dispose();
        }
        // The request runs on the io scheduler and its callbacks run on the main thread. Typing
        // "13" starts a search for "1" and then one for "13", and the first is disposed if the
        // presenter's disposable still holds it.
        ApiRetrofitHolder.getRetrofit().create(MemberApi.class).memberSearch(UserSession.getToken(), UserSession.getHotelId(), keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberSearchSubscriber(presenter, presenter, presenter.view));
    }

    @OnTouch(R.id.rv_member_search_members)
    public boolean onScrollTouch() {
        // Focus moves to the root layout first so the search box gives it up before the keyboard
        // is hidden.
        clRoot.setFocusable(true);
        clRoot.setFocusableInTouchMode(true);
        clRoot.requestFocus();
        hideKeyboard();
        // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
        // still get taps.
        return false;
    }

    @Override
    public void onItemClick(int position) {

        // Type 0, which is also the default when the extra is missing, opens the detail screen.
        // Any other value makes this screen a picker.
        if (MemberSearchActivity.this.getIntent().getIntExtra("CUSTOMER_SEARCH_TYPE", 0) == 0) {
            // 跳转到会员详情
            Intent intent = new Intent();
            intent.setClass(MemberSearchActivity.this, MemberDetailActivity.class);
            // The item is cast to Parcelable to travel in the intent; a Member that does not
            // implement it would throw ClassCastException here.
            intent.putExtra("MEMBER_DETAIL", (Parcelable) adapter.getItem(position));
            MemberSearchActivity.this.startActivity(intent);
        } else {
            // 返回并携带会员信息
            Intent intent = new Intent();
            intent.putExtra("MEMBER_SEARCH_MEMBER", (Parcelable) adapter.getItem(position));
            // Result code 123 carries the chosen member back under MEMBER_SEARCH_MEMBER, so the
            // caller has to check for that code.
            setResult(123, intent);
            finish();
        }

    }

    @Override
    public void showMemberOptions(List<Member> members) {
        // A null result is shown as an empty list.
        if (members == null) {
            adapter.setItems(new ArrayList<Member>());
        } else {
            adapter.setItems(members);
        }
    }
}
