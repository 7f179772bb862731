/*
 * Shows a hotel's departments in a swipe-to-refresh list and lets users holding permission
 * "100600" add, rename and delete them. The DepartmentEditPresenter loads the list in onResume, on
 * a pull and after onDepartmentsChanged, and returns it through showDepartments. Add and rename
 * share one TextInputDialog: a selectedPosition of -1 adds, and an in-range row index renames the
 * department whose id was saved when the dialog opened. Each change goes to DepartmentApi on an io
 * thread and is handled on the main thread by a subscriber built from the presenter and its view.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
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
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.choose.Department;
import cn.valvario.pms.ui.NewbieGuideActivity;
import cn.valvario.pms.ui.presenter.DepartmentAddSubscriber;
import cn.valvario.pms.ui.presenter.DepartmentDeleteSubscriber;
import cn.valvario.pms.ui.presenter.DepartmentEditPresenter;
import cn.valvario.pms.ui.presenter.DepartmentUpdateSubscriber;
import cn.valvario.pms.ui.adapter.DepartmentManagementAdapter;
import cn.valvario.pms.ui.view.DepartmentEditView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.DepartmentApi;
import cn.valvario.pms.web.request.department.AddDepartmentRequest;
import cn.valvario.pms.web.request.department.UpdateDepartmentRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implements DepartmentEditView, which the presenter receives in onCreate, together with the
 * adapter's name-tap and delete callbacks.
 */
public class DepartmentManagementActivity extends NewbieGuideActivity implements DepartmentManagementAdapter.DepartmentActionListener, DepartmentEditView {

    @BindView(R.id.rv_department_management_departments)
    RecyclerView rvDepartments;
    @BindView(R.id.srl_department_management_departments)
    SwipeRefreshLayout srlDepartments;

    private DepartmentEditPresenter presenter;

    private DepartmentManagementAdapter adapter;
    private TextInputDialog inputDialog;

    /**
     * -1 selects the add branch on confirm and a row index selects rename; onNameClick sets it and
     * addDepartment resets it.
     */
    private int selectedPosition = -1;

    /**
     * The id of the department being renamed, read when the dialog was opened.
     */
    private int selectedDepartmentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_department_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DepartmentEditPresenter(this);

        inputDialog = new TextInputDialog(this);
        inputDialog.setTitleText(getString(R.string.department));
        inputDialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                // Blank input is dropped. Example: onNameClick(0) on a 3-row list leaves
                // selectedPosition at 0, and since 0 < 3 an update with the saved id is sent;
                // after addDepartment() the value -1 sends an add request.
                if (!TextUtils.isEmpty(content)) {
                    if (selectedPosition >= 0 && selectedPosition < adapter.getItemCount()) {
                        int departmentId = selectedDepartmentId;
                        if (!TextUtils.isEmpty(content)) {
                            // Loading is shown through the presenter's view before the call, and
                            // the subscriber gets that same view to end it.
                            presenter.view.showLoading();
                            ApiRetrofitHolder.getRetrofit().create(DepartmentApi.class)
                                    .updateDepartment(UserSession.getToken(), presenter.view.getHotelId(),
                                            new UpdateDepartmentRequest(departmentId, content))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DepartmentUpdateSubscriber(presenter, presenter, presenter.view));
                        }
                    } else {
                        if (!TextUtils.isEmpty(content)) {
                            presenter.view.showLoading();
                            // The add call carries only the new name, along with the session token
                            // and the intent's hotel id as in the other calls.
                            ApiRetrofitHolder.getRetrofit().create(DepartmentApi.class)
                                    .addDepartment(UserSession.getToken(), presenter.view.getHotelId(),
                                            new AddDepartmentRequest(content))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DepartmentAddSubscriber(presenter, presenter, presenter.view));
                        }
                    }
                }
            }
        };

        srlDepartments.setColorSchemeResources(R.color.app_main);
        // A pull reloads the list, and refresh3() hides the spinner afterwards.
        srlDepartments.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDepartments();
            }
        });

        // 分隔符样式
        Paint paint = new Paint();
        // The decoration draws a 1-pixel line in the divider colour between rows.
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));

        // RecyclerView
        rvDepartments.setLayoutManager(new LinearLayoutManager(this));
        rvDepartments.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());

        adapter = new DepartmentManagementAdapter(this);
        adapter.actionListener = this;
        rvDepartments.setAdapter(adapter);

        // Runs last in onCreate, after the list and adapter are in place.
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
        // Reloading here covers both the first display and every return to this screen.
        presenter.loadDepartments();
    }

    @OnClick(R.id.iv_department_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_department_management_add)
    public void addDepartment() {
        boolean role = PermissionService.hasPermission(getHotelId(), "100600");
        if (role) {
            // Resetting to -1 stops a rename opened earlier from turning this confirm into an
            // update.
            selectedPosition = -1;
            inputDialog.setContentText("");
            inputDialog.show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public int getHotelId() {
        // Returns -1 without a HOTEL_ID extra, and that value goes unchanged into permission
        // checks and requests.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void refresh3() {
        // This guard means a load that a pull did not start leaves the spinner untouched.
        if (srlDepartments.isRefreshing()) {
            srlDepartments.setRefreshing(false);
        }
    }

    @Override
    public void onDelete(final int position) {
        boolean role = PermissionService.hasPermission(getHotelId(), "100600");
        if (role) {
            // The item is read by position when the dialog opens, not when the user confirms.
            final int departmentId = ((Department) adapter.getItem(position)).getDepartmentId();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.notification);
            builder.setMessage(R.string.are_you_sure_to_delete_it);
            builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The captured departmentId is sent, so the row position plays no part once
                    // the user confirms.
                    presenter.view.showLoading();
                    ApiRetrofitHolder.getRetrofit().create(DepartmentApi.class)
                            .deleteDepartment(UserSession.getToken(), presenter.view.getHotelId(), departmentId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DepartmentDeleteSubscriber(presenter, presenter, presenter.view));
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public void onNameClick(int position) {
        boolean role = PermissionService.hasPermission(getHotelId(), "100600");
        // Without the permission the tap does nothing, and unlike add and delete no toast is
        // shown.
        if (role) {
            selectedPosition = position;
            // The id is saved now because the confirm handler reads this field instead of the
            // adapter.
            selectedDepartmentId = ((Department) adapter.getItem(position)).getDepartmentId();
            inputDialog.setContentText(((Department) adapter.getItem(position)).getName());
            inputDialog.show();
        }
    }

    @Override
    public void showDepartments(List<Department> results) {
        // The adapter receives the presenter's list as it is.
        adapter.setItems(results);
    }

    @Override
    public void onDepartmentsChanged() {
        // A change triggers a full reload instead of an edit of the adapter's rows.
        presenter.loadDepartments();
    }
}
