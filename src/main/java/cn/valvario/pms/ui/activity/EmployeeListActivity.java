/*
 * Lists a hotel's employees in a sticky-header list with a side index bar and opens the detail
 * screen for a tapped row. Each swipe refresh and each onResume ask the presenter to reload. The
 * presenter sends the list back through showEmployees, which sorts it before it reaches the
 * adapter. refresh3 stops the refresh spinner. A tap passes the hotel id, the IS_SUPER flag and
 * the chosen employee to the detail screen.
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
import cn.valvario.pms.util.ContactSorter;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.EmployeeListAdapter;
import cn.valvario.pms.ui.presenter.EmployeeListPresenter;
import cn.valvario.pms.ui.view.EmployeeListView;
import cn.valvario.pms.widget.ZSideBar;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersDecoration;

import java.util.List;

public class EmployeeListActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, EmployeeListView {

    @BindView(R.id.rv_employee_list_employees)
    RecyclerView rvEmployees;
    @BindView(R.id.srl_employee_list_employees)
    SwipeRefreshLayout srlEmployees;
    @BindView(R.id.zsb_employee_list_zsidebar)
    ZSideBar zsbZsidebar;

    private EmployeeListAdapter adapter;
    private EmployeeListPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_employee_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this activity as its view, which supplies getHotelId and
        // receives showEmployees and refresh3.
        presenter = new EmployeeListPresenter(this);
        srlEmployees.setColorSchemeResources(R.color.app_main);
        srlEmployees.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadEmployeeList();
            }
        });
        adapter = new EmployeeListAdapter(this);
        adapter.listener = this;
        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        // Sticky headers are worked out from the adapter's data, so they are invalidated on each
        // full data change. Otherwise stale section headers would stay on screen.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });
        rvEmployees.setLayoutManager(new LinearLayoutManager(this));
        // The divider between rows uses a 1-pixel stroke in the window background color.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvEmployees.addItemDecoration(headersDecoration);
        rvEmployees.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        rvEmployees.setAdapter(adapter);
        // Links the side index bar to this list, so it can scroll the list.
        zsbZsidebar.setupWithRecycler(rvEmployees);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadEmployeeList();
    }

    @OnClick(R.id.iv_employee_list_back)
    public void back() {
        finish();
    }

    @Override
    public final void showEmployees(List<Employee> employees) {
        // The list handed to setItems is the same one passed to ContactSorter.sort just before.
        ContactSorter.sort(employees);
        adapter.setItems(employees);
    }

    @Override
    public final void refresh3() {
        // Turns off the spinner only if a swipe started it, so a load from onResume leaves it
        // alone.
        if (srlEmployees.isRefreshing()) {
            srlEmployees.setRefreshing(false);
        }
    }

    @Override
    public final int getHotelId() {
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    /**
     * IS_SUPER is passed on unchanged, defaulting to false, and gates role editing on the detail
     * screen. The employee from the adapter becomes the detail screen's EMPLOYEE_DETAIL_EMPLOYEE
     * extra.
     */
    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(EmployeeListActivity.this, EmployeeDetailActivity.class);
        intent.putExtra("HOTEL_ID", getHotelId());
        intent.putExtra("IS_SUPER", getIntent().getBooleanExtra("IS_SUPER", false));
        intent.putExtra("EMPLOYEE_DETAIL_EMPLOYEE", adapter.getItem(position));
        startActivity(intent);
    }
}
