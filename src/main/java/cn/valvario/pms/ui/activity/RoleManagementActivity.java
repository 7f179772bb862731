/*
 * Screen listing a hotel's roles, with actions to add, rename, delete and open a role's permission
 * groups. Roles load through the presenter on every onResume and on swipe-to-refresh, arrive in
 * showRoles for the adapter, and refresh3 stops the spinner. One TextInputDialog serves both
 * adding and renaming. roleAdd and onNameClick set editingPosition (and editingRoleId for renames)
 * before showing it, and its listener uses that state to send either a create or an update
 * request. Deleting asks for confirmation first, and create, update and delete requests carry the
 * session token and a hotel id read through the presenter's view.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.privileges.Role;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.NewbieGuideActivity;
import cn.valvario.pms.ui.adapter.RoleManagementAdapter;
import cn.valvario.pms.ui.presenter.RoleEditPresenter;
import cn.valvario.pms.ui.presenter.RoleCreateSubscriber;
import cn.valvario.pms.ui.presenter.RoleUpdateSubscriber;
import cn.valvario.pms.ui.presenter.RoleDeleteSubscriber;
import cn.valvario.pms.ui.view.RoleEditView;
import cn.valvario.pms.web.api.RoleApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.role.RoleCreateRequest;
import cn.valvario.pms.web.request.role.RoleUpdateRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoleManagementActivity extends NewbieGuideActivity
    implements RoleManagementAdapter.ItemActionListener, RoleEditView {

    @BindView(R.id.rv_role_management_roles)
    RecyclerView rvRoles;
    @BindView(R.id.srl_role_management_roles)
    SwipeRefreshLayout srlRoles;

    private RoleEditPresenter presenter;

    private RoleManagementAdapter adapter;

    private TextInputDialog nameDialog;

    /**
     * -1 means the dialog is adding a new role; any other value is the adapter position chosen for
     * renaming.
     */
    private int editingPosition = -1;

    /**
     * The id of the role being renamed, read when the dialog was opened.
     */
    private int editingRoleId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_role_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RoleEditPresenter(this);
        nameDialog = new TextInputDialog(this);
        nameDialog.setTitleText(getString(R.string.role));
        // Empty text does nothing. A position outside the adapter's current range, including the
        // -1 set by roleAdd, sends a create, and an in-range position sends an update for
        // editingRoleId with the new name. Each call shows loading and hands its result to the
        // matching subscriber on the main thread.
        nameDialog.listener = (text) -> {
            if (!TextUtils.isEmpty(text)) {
                if (editingPosition < 0 || editingPosition >= adapter.getItemCount()) {
                    if (!TextUtils.isEmpty(text)) {
                        presenter.view.showLoading();
                        ApiRetrofitHolder.getRetrofit().create(RoleApi.class)
                                .roleCreate(UserSession.getToken(), presenter.view.getHotelId(), new RoleCreateRequest(text))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RoleCreateSubscriber(presenter, presenter, presenter.view));
                    }
                } else {
                    // The role id was read when the dialog was opened for renaming.
                    int roleId = editingRoleId;
                    if (!TextUtils.isEmpty(text)) {
                        presenter.view.showLoading();
                        ApiRetrofitHolder.getRetrofit().create(RoleApi.class)
                                .roleUpdate(UserSession.getToken(), presenter.view.getHotelId(), new RoleUpdateRequest(roleId, text))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RoleUpdateSubscriber(presenter, presenter, presenter.view));
                    }
                }
            }
        };

        // Pulling down reloads the roles, and refresh3 is where the spinner is turned off.
        srlRoles.setColorSchemeResources(R.color.app_main);
        srlRoles.setOnRefreshListener(() -> presenter.loadRoles());

        // Dividers between rows are drawn 1 pixel wide in the divider colour.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvRoles.setLayoutManager(new LinearLayoutManager(this));
        rvRoles.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        adapter = new RoleManagementAdapter(this);
        // The adapter reports name, permission and delete taps back to this activity.
        adapter.listener = this;
        rvRoles.setAdapter(adapter);

        showSideslipGuide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list whenever the user comes
        // back from another screen, such as the permission groups.
        presenter.loadRoles();
    }

    @OnClick(R.id.iv_role_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_role_management_add)
    public void roleAdd() {
        // Resetting to -1 makes the dialog's listener create a role rather than rename one, even
        // after an earlier rename.
        editingPosition = -1;
        nameDialog.setContentText("");
        nameDialog.show();
    }

    @Override
    public final void reloadRoles() {
        presenter.loadRoles();
    }

    @Override
    public final void onNameClick(int position) {
        editingPosition = position;
        // The id is captured now for the update, while editingPosition only decides between update
        // and create.
        editingRoleId = ((Role) adapter.getItem(position)).getRoleId();
        nameDialog.setContentText(((Role) adapter.getItem(position)).getName());
        nameDialog.show();
    }

    @Override
    public final void onPermissionClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, RolePermissionGroupActivity.class);
        // The role id and hotel id both travel as extras, so a missing HOTEL_ID is forwarded as
        // -1.
        intent.putExtra("ROLE_PERMISSION_GROUP_ROLE_ID", ((Role) adapter.getItem(position)).getRoleId());
        intent.putExtra("HOTEL_ID", getHotelId());
        startActivity(intent);
    }

    @Override
    public final void onDeleteClick(int position) {
        // The role is looked up at position when the dialog opens, not when Sure is pressed.
        int roleId = ((Role) adapter.getItem(position)).getRoleId();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.notification);
        dialogBuilder.setMessage(R.string.are_you_sure_to_delete_it);
        dialogBuilder.setPositiveButton(R.string.sure, (dialog, which) -> {
            presenter.view.showLoading();
            ApiRetrofitHolder.getRetrofit().create(RoleApi.class)
                    .roleDelete(UserSession.getToken(), presenter.view.getHotelId(), roleId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RoleDeleteSubscriber(presenter, presenter, presenter.view));
        });
        dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });
        dialogBuilder.create().show();
    }

    @Override
    public final void refresh3() {
        // Stops the spinner only if a pull-to-refresh is in progress.
        if (srlRoles.isRefreshing()) {
            srlRoles.setRefreshing(false);
        }
    }

    @Override
    public final void showRoles(List<Role> roles) {
        adapter.setItems(roles);
    }

    @Override
    public final int getHotelId() {
        // -1 when the launching intent has no HOTEL_ID.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }
}
