/*
 * Lets the user edit a single name, either the user's nickname or a hotel's name, chosen by the
 * CHANGE_NAME_TYPE intent extra. onCreate fills the title and text box from intent extras, and the
 * clear icon follows the text length. The finish icon checks the trimmed text and sends it down
 * the matching path. Completion comes back through onUserInfoUpdated or onHotelRenamed, and both
 * of them close the screen.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.HotelRenamePresenter;
import cn.valvario.pms.ui.presenter.HotelRenameSubscriber;
import cn.valvario.pms.ui.presenter.UpdateUserInfoPresenter;
import cn.valvario.pms.ui.view.ResetView;
import cn.valvario.pms.ui.view.RetryView;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.HotelApi;
import cn.valvario.pms.web.request.account.UpdateUserInfoRequest;
import cn.valvario.pms.web.request.hotel.HotelRenameRequest;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangeNameActivity extends BaseActivity implements ResetView, RetryView {

    @BindView(R.id.tv_change_name_title)
    TextView tvTitle;
    @BindView(R.id.et_change_name_name)
    EditText etName;
    @BindView(R.id.iv_change_name_clear)
    ImageView ivNameClear;

    /**
     * Both presenters are built in onCreate with this activity passed in, and both are disposed in
     * onDestroy, whichever path was used.
     */
    private UpdateUserInfoPresenter userInfoPresenter;
    private HotelRenamePresenter hotelRenamePresenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userInfoPresenter = new UpdateUserInfoPresenter(this);
        hotelRenamePresenter = new HotelRenamePresenter(this);

        // The extras are optional: a null or empty title or name leaves the layout's own text in
        // place.
        String title = getIntent().getStringExtra("CHANGE_NAME_TITLE");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        String name = getIntent().getStringExtra("CHANGE_NAME_NAME");
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
        }
    }

    @OnTextChanged(R.id.et_change_name_name)
    public void nameChange(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while the box holds at least one character.
        ivNameClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_change_name_back)
    public void back() {
        finish();
    }

    /**
     * 保存新的名称 type=1：个人。type=2：酒店
     */
    @OnClick(R.id.iv_change_name_finish)
    public void changeFinish() {
        // The text is trimmed, so a name of only spaces counts as empty and is refused before any
        // request is made.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.name_can_not_be_empty));
            return;
        }
        // A missing extra gives -1. Any value other than 1 or 2 falls through the switch with no
        // request and no message.
        int type = getIntent().getIntExtra("CHANGE_NAME_TYPE", -1);
        switch (type) {
            case 1:
                UpdateUserInfoRequest request = new UpdateUserInfoRequest();
                request.setNickname(name);
                // Only the nickname is set on this request.
                userInfoPresenter.updateUserInfo2(request);
                break;
            case 2:
                HotelRenameRequest hotelRenameRequest = new HotelRenameRequest();
                hotelRenameRequest.setNewName(name);
                // The hotel path calls the API here instead of through a presenter method. Loading
                // is shown first, and the request runs on the IO scheduler. Its result is
                // delivered on the main thread to a HotelRenameSubscriber, which gets the
                // presenter twice plus the presenter's view.
                hotelRenamePresenter.view.showLoading();
                ApiRetrofitHolder.getRetrofit().create(HotelApi.class)
                        .hotelRename(UserSession.getToken(), hotelRenamePresenter.view.getHotelId(), hotelRenameRequest)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HotelRenameSubscriber(hotelRenamePresenter, hotelRenamePresenter, hotelRenamePresenter.view));
                break;
        }
    }

    @OnClick(R.id.iv_change_name_clear)
    public void nameClear() {
        // The icon is hidden directly, so it is gone as soon as the box is emptied.
        etName.setText("");
        ivNameClear.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // super.onDestroy runs first, and then both presenters are disposed.
        userInfoPresenter.dispose();
        hotelRenamePresenter.dispose();
    }

    @Override
    public final int getHotelId() {
        // Returns -1 when the HOTEL_ID extra is absent.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    /**
     * The user info is updated, so the screen closes.
     */
    @Override
    public final void onUserInfoUpdated() {
        finish();
    }

    @Override
    public final void onHotelRenamed() {
        finish();
    }
}
