/*
 * Lists a role's permission groups, each with a check box for the whole group, and keeps the
 * role's privileges in step through RolePermissionPresenter. Groups load on each onResume and on
 * pull-to-refresh and arrive through showPermissionGroups; refresh3 stops the spinner and
 * refreshGroups loads again. Tapping a group with more than one privilege opens
 * RolePermissionActivity for it, while the add button gathers every selected privilege and starts
 * PermissionSelectActivity for a result. The adapter's Permission objects carry the select flags
 * that add and onGroupChecked read and change.
 */
package cn.valvario.pms.ui.activity;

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
import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.entity.permission.PermissionGroup;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.RolePermissionPresenter;
import cn.valvario.pms.ui.adapter.RolePermissionGroupAdapter;
import cn.valvario.pms.ui.view.PermissionGroupView;

import java.util.ArrayList;
import java.util.List;

public class RolePermissionGroupActivity extends BaseActivity implements RolePermissionGroupAdapter.PermissionGroupListener, PermissionGroupView {

    @BindView(R.id.srl_role_permission_group_permissions)
    SwipeRefreshLayout srlPermissions;
    @BindView(R.id.rv_role_permission_group_permissions)
    RecyclerView rvPermissions;

    private RolePermissionPresenter presenter;
    private RolePermissionGroupAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_permission_group;
    }

    @Override
    public int getHotelId() {
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public int getRoleId() {
        // This is stored under this screen's key, and onGroupClick forwards it under the detail
        // screen's key.
        return getIntent().getIntExtra("ROLE_PERMISSION_GROUP_ROLE_ID", -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RolePermissionPresenter(this);

        srlPermissions.setColorSchemeResources(R.color.app_main);
        srlPermissions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadRolePermissions();
            }
        });
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvPermissions.setLayoutManager(new LinearLayoutManager(this));
        rvPermissions.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());
        adapter = new RolePermissionGroupAdapter(this);
        adapter.listener = this;
        rvPermissions.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and again on return from the detail or select screens, so changes
        // made there are reloaded.
        presenter.loadRolePermissions();
    }

    @Override
    public void onGroupClick(int position) {
        // A group with a null list, no privileges or a single privilege opens nothing.
        if (adapter.getItem(position).getPrivileges() != null && adapter.getItem(position).getPrivileges().size() > 1) {
            Intent intent = new Intent();
            intent.setClass(this, RolePermissionActivity.class);
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("ROLE_PERMISSION_ROLE_ID", getRoleId());
            // The detail screen gets these objects through the intent's parcel rather than the
            // adapter's list, so its changes come back here only through the reload in onResume.
            intent.putParcelableArrayListExtra("ROLE_PERMISSION_PERMISSIONS", adapter.getItem(position).getPrivileges());
            startActivity(intent);
        }
    }

    @Override
    public void onGroupChecked(int position, boolean isChecked) {
        if (adapter.getItem(position).getPrivileges() != null) {
            // Only privileges whose flag actually flips are collected, so the presenter never gets
            // an id that is already in the requested state. For example, checking a group of three
            // where one is already selected sends two ids.
            List<Integer> ids = new ArrayList<>();
            if (isChecked) {
                for (Permission p : adapter.getItem(position).getPrivileges()) {
                    if (!p.isSelect()) {
                        ids.add(p.getPrivilegeId());
                        p.setSelect(true);
                    }
                }
                presenter.addPermissions(ids);
            } else {
                for (Permission p : adapter.getItem(position).getPrivileges()) {
                    if (p.isSelect()) {
                        ids.add(p.getPrivilegeId());
                        p.setSelect(false);
                    }
                }
                presenter.removePermissions(ids);
            }
            // Redraws all rows after the select flags changed in place.
            adapter.notifyDataSetChanged();
        }

        // A non-null empty list still reaches the presenter above, with an empty id list, before
        // this toast.
        if (adapter.getItem(position).getPrivileges() == null || adapter.getItem(position).getPrivileges().isEmpty()) {
            showShortToast("该权限组没有权限");
        }
    }

    @OnClick(R.id.iv_role_permission_group_back)
    public void back() {
        finish();
    }

    /**
     * PermissionSelectActivity lists the permissions the role does not hold yet; those checked
     * there come back with result code 243 and are added to the role.
     */
    @OnClick(R.id.iv_role_permission_group_add)
    public void add() {
        // Only privileges whose select flag is set are gathered, and groups with a null list are
        // skipped.
        ArrayList<Permission> held = new ArrayList<>();
        for (PermissionGroup group : adapter.items) {
            if (group.getPrivileges() != null) {
                for (Permission p : group.getPrivileges()) {
                    if (p.isSelect()) {
                        held.add(p);
                    }
                }
            }
        }
        startActivityForResult(new Intent(this, PermissionSelectActivity.class).putParcelableArrayListExtra("PERMISSION_SELECT_PERMISSIONS", held), 243);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 243: the request code identifies the select screen, and the result
        // code is the one it returns with its picks. Any other result, or a null intent, changes
        // nothing.
        if (requestCode == 243 && resultCode == 243 && data != null) {
            List<Integer> ids = new ArrayList<>();
            for (Permission p : data.<Permission>getParcelableArrayListExtra("PERMISSION_SELECT_PERMISSIONS")) {
                ids.add(p.getPrivilegeId());
            }
            presenter.addPermissions(ids);
        }
    }

    @Override
    public void showPermissionGroups(List<PermissionGroup> permissionGroups) {
        // Replaces the adapter's groups, which supply the select flags that add and onGroupChecked
        // rely on.
        adapter.setItems(permissionGroups);
    }

    @Override
    public void refresh3() {
        // Clears the spinner only when a pull started it, so loads begun from onResume leave it
        // alone.
        if (srlPermissions.isRefreshing()) {
            srlPermissions.setRefreshing(false);
        }
    }

    @Override
    public void refreshGroups() {
        presenter.loadRolePermissions();
    }
}
