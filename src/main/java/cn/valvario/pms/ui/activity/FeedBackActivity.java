package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.FeedbackPresenter;
import cn.valvario.pms.ui.presenter.FeedbackSubscriber;
import cn.valvario.pms.ui.view.DialogView;
import cn.valvario.pms.web.api.FeedBackApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.feedback.FeedBackRequest;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends free-text feedback. The presenter is given this activity as its DialogView, and the send
 * click builds the request directly from the text that getFeedbackText returns.
 */
public class FeedBackActivity extends BaseActivity implements DialogView {

    @BindView(R.id.et_feed_back_feed_back)
    EditText etFeedBack;

    private FeedbackPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new FeedbackPresenter(this);
    }

    @OnClick(R.id.iv_feed_back_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * The text is read through getFeedbackText, which trims it, so input made only of whitespace is also
     * not sent.
     */
    @OnClick(R.id.tv_feed_back_send)
    public void feedBack() {
        // Empty feedback is not sent
        if (!TextUtils.isEmpty(presenter.view.getFeedbackText())) {
            presenter.view.showLoading();
            FeedBackRequest request = new FeedBackRequest();
            request.setContent(presenter.view.getFeedbackText());
            ApiRetrofitHolder.getRetrofit().create(FeedBackApi.class).feedBack(UserSession.getToken(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedbackSubscriber(presenter, presenter, presenter.view));
        }
    }

    @Override
    public void onFeedbackSent() {
        // Dismissing the dialog also closes the screen.
        finish();
    }

    @Override
    public String getFeedbackText() {
        return etFeedBack.getText().toString().trim();
    }
}
