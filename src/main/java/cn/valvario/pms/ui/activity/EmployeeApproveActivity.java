/*
 * Shows pending employee applications for a hotel and lets the user agree to or refuse each one.
 * EmployeeApprovePresenter loads them in onResume and on a pull, then passes them to showApproves.
 * The adapter reports agree and refuse taps by row position. Each tap sends the row item's id to
 * handleMessage with 1 or 0, and onApproveHandled reloads the list afterwards.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.employee.EmployeeApprove;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.EmployeeApprovePresenter;
import cn.valvario.pms.ui.adapter.EmployeeApproveAdapter;
import cn.valvario.pms.ui.view.EmployeeApproveView;

import java.util.List;

public class EmployeeApproveActivity extends BaseActivity implements EmployeeApproveAdapter.EmployeeApproveListener, EmployeeApproveView {

    @BindView(R.id.rv_employee_approve_employees)
    RecyclerView rvEmployees;
    @BindView(R.id.srl_employee_approve_employees)
    SwipeRefreshLayout srlEmployees;

    private EmployeeApprovePresenter presenter;
    private EmployeeApproveAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_employee_approve;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EmployeeApprovePresenter(this);

        srlEmployees.setColorSchemeResources(R.color.app_main);
        // A pull reloads the list, and refresh3() ends the spinner once the load has run.
        srlEmployees.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadMessageApplys();
            }
        });

        rvEmployees.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmployeeApproveAdapter(this);
        // Agree and refuse taps come back through approveListener as onAgree and onRefuse.
        adapter.approveListener = this;
        rvEmployees.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.loadMessageApplys();
    }

    @Override
    public int getHotelId() {
        // Returns -1 when no HOTEL_ID extra was passed.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void refresh3() {
        if (srlEmployees.isRefreshing()) {
            srlEmployees.setRefreshing(false);
        }
    }

    @OnClick(R.id.iv_employee_approve_back)
    public void back() {
        finish();
    }

    @Override
    public void onApproveHandled() {
        presenter.loadMessageApplys();
    }

    @Override
    public void onAgree(int position) {
        // The item is read by position at tap time, and 1 marks agreement.
        presenter.handleMessage(adapter.getItem(position).getId(), 1);
    }

    @Override
    public void onRefuse(int position) {
        // 0 marks refusal; otherwise this is the same as onAgree.
        presenter.handleMessage(adapter.getItem(position).getId(), 0);
    }

    @Override
    public void showApproves(List<EmployeeApprove> results) {
        adapter.setItems(results);
    }
}
