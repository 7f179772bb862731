/*
 * Lets the user pick permissions from a list loaded by PermissionPresenter, with pull-to-refresh
 * to reload it. Permissions the caller already holds arrive in the intent, and showPermissions
 * leaves out every loaded permission whose privilege ID matches one of them. sure() collects the
 * rows marked selected and returns them with result code 243 under the same extra key, so only
 * newly chosen permissions go back.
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
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.PermissionSelectAdapter;
import cn.valvario.pms.ui.presenter.PermissionPresenter;
import cn.valvario.pms.ui.view.PermissionView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PermissionSelectActivity extends BaseActivity implements PermissionView {

    @BindView(R.id.srl_permission_select_permissions)
    SwipeRefreshLayout srlPermissions;
    @BindView(R.id.rv_permission_select_permissions)
    RecyclerView rvPermissions;
    private PermissionPresenter presenter;
    /**
     * Permissions passed in by the caller; showPermissions reads them to hide those privileges,
     * and a null or empty list disables the filter.
     */
    private List<Permission> selectedPermissions;
    private PermissionSelectAdapter adapter;

    @OnClick(R.id.iv_permission_select_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_permission_select_sure)
    public void sure() {
        ArrayList<Permission> permissions = new ArrayList<>();
        // Only rows whose select flag is true are returned, so with none selected the caller gets
        // an empty list, not a missing extra.
        for (Permission permission : adapter.items) {
            if (permission.isSelect()) {
                permissions.add(permission);
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("PERMISSION_SELECT_PERMISSIONS", permissions);
        setResult(243, data);
        finish();
    }

    /**
     * Matches by privilege ID alone, so different objects for the same privilege count as equal. A
     * null list or null permission returns false.
     */
    private static boolean containsPrivilege(List<Permission> permissions, Permission permission) {
        if (permissions != null && permission != null) {
            for (Permission p : permissions) {
                if (p.getPrivilegeId() == permission.getPrivilegeId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PermissionPresenter(this);
        srlPermissions.setColorSchemeResources(R.color.app_main);
        // A pull reloads the whole list; refresh3 then stops the spinner.
        srlPermissions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadPermissions();
            }
        });
        // 设置line drawer
        final Paint linePaint = new Paint();
        linePaint.setStrokeWidth(1);
        linePaint.setColor(ContextCompat.getColor(this, R.color.divider));
        // init adapter
        rvPermissions.setLayoutManager(new LinearLayoutManager(this));
        rvPermissions.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(linePaint).build());
        adapter = new PermissionSelectAdapter(this);
        rvPermissions.setAdapter(adapter);

        presenter.loadPermissions();

        selectedPermissions = getIntent().getParcelableArrayListExtra("PERMISSION_SELECT_PERMISSIONS");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void refresh3() {
        // Stops the pull-to-refresh spinner only if it is showing, so a refresh3 call after the
        // initial load changes nothing.
        if (srlPermissions.isRefreshing()) {
            srlPermissions.setRefreshing(false);
        }
    }

    @Override
    public void showPermissions(List<Permission> permissions) {
        // Example: if the caller passed privilege ID 3 and IDs 1, 2 and 3 are loaded, only 1 and 2
        // are shown. Otherwise the loaded list is shown unchanged.
        if (selectedPermissions != null && selectedPermissions.size() > 0) {
            List<Permission> permissionList = new ArrayList<>();
            for (Permission permission : permissions) {
                if (!containsPrivilege(selectedPermissions, permission)) {
                    permissionList.add(permission);
                }
            }
            adapter.setItems(permissionList);
        } else {
            adapter.setItems(permissions);
        }
    }
}
