/*
 * Shows the permissions of one permission group for a role as a checkable list, and forwards each
 * check change to RolePermissionPresenter as a one-id add or remove. The list comes wholly from
 * the intent: the group screen passes the group's permissions under ROLE_PERMISSION_PERMISSIONS,
 * along with the hotel and role ids that getHotelId and getRoleId read back. The presenter is
 * created in onCreate and disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.entity.permission.PermissionGroup;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.RolePermissionPresenter;
import cn.valvario.pms.ui.adapter.RolePermissionAdapter;
import cn.valvario.pms.ui.view.PermissionGroupView;

import java.util.Arrays;
import java.util.List;

public class RolePermissionActivity extends BaseActivity implements RolePermissionAdapter.PermissionSelectListener, PermissionGroupView {

    @BindView(R.id.rv_role_permission_permissions)
    RecyclerView rvPermissions;

    private RolePermissionPresenter presenter;
    private RolePermissionAdapter adapter;

    @Override
    public void onPermissionChecked(int position, boolean isChecked) {
        // The model flag is set before the presenter call so that a rebind of this row shows the
        // new state. The same privilege id, wrapped as a one-element list, is sent whether it is
        // added or removed.
        adapter.getItem(position).setSelect(isChecked);
        if (isChecked) {
            presenter.addPermissions(Arrays.asList(adapter.getItem(position).getPrivilegeId()));
        } else {
            presenter.removePermissions(Arrays.asList(adapter.getItem(position).getPrivilegeId()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_permission;
    }

    @Override
    public int getHotelId() {
        // Gives -1 when the intent has no hotel id.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public int getRoleId() {
        // This is read under this screen's own key, which the group screen fills with its role id;
        // -1 means the extra was missing.
        return getIntent().getIntExtra("ROLE_PERMISSION_ROLE_ID", -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RolePermissionPresenter(this);

        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvPermissions.setLayoutManager(new LinearLayoutManager(this));
        rvPermissions.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());
        adapter = new RolePermissionAdapter(this);
        adapter.listener = this;
        rvPermissions.setAdapter(adapter);
        // This is null when the intent carries no list, and it is handed to setItems as is.
        List<Permission> permissions = getIntent().getParcelableArrayListExtra("ROLE_PERMISSION_PERMISSIONS");
        adapter.setItems(permissions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_role_permission_back)
    public void back() {
        finish();
    }

    @Override
    public void showPermissionGroups(List<PermissionGroup> permissionGroups) {

    }

    @Override
    public void refresh3() {

    }

    @Override
    public void refreshGroups() {

    }
}
