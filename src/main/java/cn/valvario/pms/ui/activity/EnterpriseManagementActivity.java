/*
 * Lists enterprises and launches the detail, search and edit screens from them. The list is
 * reloaded in every onResume, so returning from another screen shows current data from
 * EnterprisePresenter. The presenter delivers results through the EnterpriseListView callbacks:
 * showEnterpriseOptions fills the adapter, and getDisabledFilter supplies the filter. Item taps
 * arrive through EnterpriseManagementAdapter.ManagementItemListener, which is set on the adapter
 * in onCreate. Adding an enterprise is allowed only when PermissionService grants code "101601"
 * for the current hotel.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.enterprise.Enterprise;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.EnterpriseManagementAdapter;
import cn.valvario.pms.ui.presenter.EnterprisePresenter;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.ui.view.EnterpriseListView;

import java.util.List;

public class EnterpriseManagementActivity extends BaseActivity
        implements EnterpriseManagementAdapter.ManagementItemListener, EnterpriseListView {
    @BindView(R.id.ll_enterprise_management_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_enterprise_management_enterprises)
    RecyclerView rvEnterprises;
    private EnterprisePresenter presenter;
    private EnterpriseManagementAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new EnterprisePresenter(this);

        Paint paint = new Paint();
        paint.setStrokeWidth(30);
        // The divider paint uses the window background colour, so the 30-pixel-wide stroke shows
        // as a plain gap between cards rather than a visible line.
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvEnterprises.setLayoutManager(new LinearLayoutManager(this));
        rvEnterprises.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());

        adapter = new EnterpriseManagementAdapter(this);
        // The listener is set before the adapter is attached, so the first click already routes to
        // onItemClick.
        adapter.listener = this;
        rvEnterprises.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate covers both the first display and every return from
        // the detail, search or edit screen.
        presenter.loadEnterprises();
    }

    @OnTouch(R.id.rv_enterprise_management_enterprises)
    public boolean onScrollTouch() {
        // The root is made focusable and takes focus, so a focused EditText loses focus before the
        // keyboard is hidden. Returning false leaves the touch unconsumed, so the RecyclerView
        // still scrolls.
        llRoot.setFocusable(true);
        llRoot.setFocusableInTouchMode(true);
        llRoot.requestFocus();
        hideKeyboard();
        return false;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, EnterpriseDetailActivity.class);
        // position must be a valid adapter position. The item is cast to Enterprise, and its id
        // and contract number become the detail screen's extras.
        intent.putExtra("ENTERPRISE_DETAIL_ENTERPRISE_ID", ((Enterprise) adapter.getItem(position)).getId());
        intent.putExtra("ENTERPRISE_DETAIL_CONTRACTNO", ((Enterprise) adapter.getItem(position)).getContractNo());
        startActivity(intent);
    }


    @OnClick(R.id.iv_enterprise_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_enterprise_management_search)
    public void enterpriseSearch() {
        startActivity(new Intent(this, EnterpriseChooseActivity.class));
    }

    @OnClick(R.id.iv_enterprise_management_add)
    public void add() {
        // The permission code is checked against the hotel id held in UserSession. Without it,
        // only a toast is shown and nothing is launched.
        if (PermissionService.hasPermission(UserSession.getHotelId(), "101601")) {
            Intent intent = new Intent();
            intent.setClass(this, EnterpriseEditActivity.class);
            // The add path passes edit type 0 to EnterpriseEditActivity.
            intent.putExtra("ENTERPRISE_EDIT_TYPE", 0);
            startActivity(intent);
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public void onDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification);
        builder.setMessage(R.string.are_you_sure_to_delete_it);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface p1, int p2) {
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface p1, int p2) {
            }
        });
        builder.create().show();
    }

    @Override
    public void showEnterpriseOptions(List<Enterprise> enterprises) {
        adapter.setItems(enterprises);
    }

    @Override
    public void refresh3() {

    }

    /**
     * The boxed Boolean allows a third state besides true and false; this screen returns null to
     * the presenter.
     */
    @Override
    public Boolean getDisabledFilter() {
        return null;
    }
}
