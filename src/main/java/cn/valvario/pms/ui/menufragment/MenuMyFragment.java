/*
 * Drives the account tab. It shows the app version, the API root and the stored user phone, and
 * shows the nickname and avatar when showUserInfo delivers them. Taps open other screens, a
 * customer-service popup gated on the phone-call permission, an API root change, or logout.
 * onCreate makes the RxPermissions helper and the LogoutPresenter. onResume asks for user info,
 * which returns through showUserInfo, and a completed logout returns through onLogout.
 * Permission-request disposables are handed to the presenter, which disposes them together with
 * its own work in onDestroyView.
 */
package cn.valvario.pms.ui.menufragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.valvario.pms.R;
import cn.valvario.pms.dialog.HttpRootUrlDialog;
import cn.valvario.pms.popupwindow.ContactCustomerServicePopupWindow;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.BaseFragment;
import cn.valvario.pms.ui.VersionUpdateActivity;
import cn.valvario.pms.ui.presenter.LogoutPresenter;
import cn.valvario.pms.ui.presenter.LogoutSubscriber;
import cn.valvario.pms.ui.activity.AboutUsActivity;
import cn.valvario.pms.ui.activity.AccountSecurityActivity;
import cn.valvario.pms.ui.activity.FeedBackActivity;
import cn.valvario.pms.ui.activity.HotelManagementActivity;
import cn.valvario.pms.ui.activity.PersonalInformationActivity;
import cn.valvario.pms.ui.view.AccountView;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.client.BasicRetrofitHolder;
import cn.valvario.pms.web.response.account.UserInfoResponse;
import cn.valvario.pms.web.socket.client.SocketClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MenuMyFragment extends BaseFragment implements AccountView {
    @BindView(R.id.civ_menu_my_user_image)
    CircleImageView civUserImage;//用户头像
    @BindView(R.id.tv_menu_my_user_name)
    TextView tvUserName;//用户名字
    @BindView(R.id.tv_menu_my_user_phone)
    TextView tvUserPhone;//用户电话
    @BindView(R.id.tv_menu_my_version_introdution)
    TextView tvVersionIntrodution;//版本介绍
    @BindView(R.id.tv_menu_my_http_root)
    TextView tvHttpRoot;//root

    /**
     * Created in onCreate from the host activity and used only by contactCustomerService.
     */
    private RxPermissions permissions;
    /**
     * Stays null if building it in initView throws. contactCustomerService checks for that case.
     */
    private ContactCustomerServicePopupWindow servicePopup;
    /**
     * Receives the permission disposables and supplies the view that is passed to
     * LogoutSubscriber.
     */
    private LogoutPresenter presenter;
    public static MenuMyFragment newInstance() {
        return new MenuMyFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_menu_my;
    }

    @Override
    public final void initView() {
        // All steps share one try, so a failure stops the ones after it. For example, if the
        // package lookup throws, the root and phone labels keep their layout text.
        try {
            servicePopup = new ContactCustomerServicePopupWindow(getContext());
            servicePopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);//设置弹窗显示的Gravity
            PackageManager manager = getActivity().getPackageManager();
            String packageName = getActivity().getPackageName();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            String versionName = info.versionName;
            int versionCode = info.versionCode;
            tvVersionIntrodution.setText(versionName);
            String root = UserSession.getApiRoot();
            // TextUtils.isEmpty treats null and "" alike, so a never-set root falls back to the
            // built-in default.
            if (!TextUtils.isEmpty(root)) {
                tvHttpRoot.setText(root);
            }else {
                tvHttpRoot.setText("https://pms.example/");
            }
            // Shows the saved login name, or an empty label when none is stored.
            tvUserPhone.setText(TextUtils.isEmpty(LoginPrefs.getString("user")) ? "" : LoginPrefs.getString("user"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLongClick(R.id.tv_menu_my_http_root)
    public boolean setRoot() {
        HttpRootUrlDialog dialog = new HttpRootUrlDialog(getContext());
        dialog.listener = new HttpRootUrlDialog.OnUrlSelectedListener() {
            @Override
            public void onUrlSelected(String url) {
                // The new root is saved, then the socket is disconnected, the cached Retrofit
                // instances are cleared, the token is emptied and the activity is finished. This
                // way no client or token from the old root is reused.
                UserSession.setApiRoot(url);
                showLongToast("重启后启用设置");
                SocketClient.disconnect();
                ApiRetrofitHolder.clearInstance();
                BasicRetrofitHolder.clearInstance();
                UserSession.setToken("");
                getActivity().finish();
            }
        };
        dialog.show();
        return true;
    }

    @OnClick(R.id.ll_menu_my_user)//个人中心
    public void user() {
        startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
    }

    @OnClick(R.id.ll_menu_my_net_management)//网络管理
    public void netManagement() {
        getActivity().startActivity(new Intent(getActivity(), HotelManagementActivity.class));
    }

    @OnClick(R.id.ll_menu_my_account_security)//帐号安全
    public void accountSecurity() {
        getActivity().startActivity(new Intent(getActivity(), AccountSecurityActivity.class));
    }

    @OnClick(R.id.ll_menu_my_version_introdution)//版本介绍
    public void versionIntrodution() {
        if (getActivity() != null) {
            // If the host activity is not a VersionUpdateActivity, the tap does nothing.
            if (getActivity() instanceof VersionUpdateActivity) {
                ((VersionUpdateActivity) getActivity()).checkVersionUpdate();
            }
        }
    }

    @OnClick(R.id.ll_menu_my_rate_us)//给我们评分
    public void rateUs() {
        try {
            // Opens the store page for this package through a market: URI. If no app handles it,
            // the exception is caught and only printed.
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_menu_my_contact_customer_service)//联系客服
    public void contactCustomerService() {
        if (getActivity() != null) {
            // The permission request emits whether it was granted. The popup is shown only when it
            // was granted and the popup exists; otherwise a toast explains that the phone
            // permission is needed.
            Disposable disposable = permissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if ((Boolean) o) {
                                if (servicePopup != null) {
                                    servicePopup.showPopupWindow();
                                }
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.permission_phone_note), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // Handing the subscription to the presenter lets it be disposed in onDestroyView along
            // with the presenter's own work.
            presenter.addDisposable(disposable);
        }
    }

    @OnClick(R.id.ll_menu_my_feedback)//反馈意见
    public void feedback() {
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), FeedBackActivity.class));
        }
    }

    @OnClick(R.id.ll_menu_my_about_us)//关于我们
    public void aboutUs() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AboutUsActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_menu_my_retreat_safely)//安全退出
    public void retreatSafely() {//退出
        // Logout sends the stored token. LogoutSubscriber receives the presenter twice and its
        // view once.
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class).logout(UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutSubscriber(presenter, presenter, presenter.view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the activity, which is attached by the time onCreate runs.
        permissions = new RxPermissions(getActivity());
        presenter = new LogoutPresenter(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes the header show changes made on the screens this tab
        // opens.
        presenter.loadUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposal is tied to the view's lifetime. Later taps still add disposables to this same
        // presenter instance, which is not recreated.
        presenter.dispose();
    }

    @Override
    public final void onLogout() {// 退出
        // The token is cleared, then the activity starts over from the start page, which opens login.
        UserSession.setToken("");//清空保存token的sp
        ((BaseActivity) getActivity()).logout();
    }
    //用户信息
    @Override
    public final void showUserInfo(UserInfoResponse.DataBean dataBean) {
        // A null bean leaves the header unchanged. An empty or null nickname clears the name
        // label.
        if (dataBean != null) {
            if (TextUtils.isEmpty(dataBean.getNickname()) == true) {
                tvUserName.setText("");
            } else {
                tvUserName.setText(dataBean.getNickname());
            }
            if (getActivity() != null) {
                // The avatar is center-cropped and loaded at high priority. The default user image
                // is shown while it loads and if it fails. The load is skipped when the fragment
                // is detached.
                Glide.with(getActivity()).load(dataBean.getAvatarUrl())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.user_image)
                                .error(R.drawable.user_image)
                                .priority(Priority.HIGH))
                        .into(civUserImage);
            }
        }
    }
}
