/*
 * Lists a hotel's customer sources in a swipe-to-refresh list and lets a user who holds the
 * permission add, rename or delete entries. The TouristTypePresenter loads the list in onResume,
 * on a pull and after onCustomerSourcesChanged, and returns it through showCustomerSources. The
 * adapter reports name taps and delete actions back to this activity. Add and rename share one
 * TextInputDialog, and selectedPosition decides which request a confirm sends. Each change goes
 * straight to CustomerSourceApi on an io thread, and a subscriber built from the presenter and its
 * view handles the result on the main thread.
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
import cn.valvario.pms.entity.choose.CustomerSource;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.AddTouristTypeSubscriber;
import cn.valvario.pms.ui.presenter.DeleteTouristTypeSubscriber;
import cn.valvario.pms.ui.presenter.TouristTypePresenter;
import cn.valvario.pms.ui.presenter.UpdateTouristTypeSubscriber;
import cn.valvario.pms.ui.adapter.CustomerSourceManagementAdapter;
import cn.valvario.pms.ui.view.CustomerSourceEmptyView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.CustomerSourceApi;
import cn.valvario.pms.web.request.customersource.AddTouristTypeRequest;
import cn.valvario.pms.web.request.customersource.UpdateTouristTypeRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Acts as the adapter's action listener and as the view that is passed to the presenter in
 * onCreate, so list data, spinner control and the hotel id all run through this class.
 */
public class CustomerSourceManagementActivity extends BaseActivity implements CustomerSourceManagementAdapter.CustomerSourceActionListener, CustomerSourceEmptyView {

    @BindView(R.id.rv_customer_source_management_sources)
    RecyclerView rvSources;
    @BindView(R.id.srl_customer_source_management_sources)
    SwipeRefreshLayout srlSources;

    /**
     * Created in onCreate and disposed in onDestroy; its touristTypeView supplies the loading
     * state and the hotel id for the requests below.
     */
    private TouristTypePresenter presenter;
    /**
     * One dialog is reused for both add and rename, so the confirm handler cannot tell them apart
     * without selectedPosition.
     */
    private TextInputDialog inputDialog;

    private CustomerSourceManagementAdapter adapter;
    /**
     * -1 means the next confirm adds a new entry, and a row index in range means it renames that
     * entry; add() resets it and onNameClick sets it.
     */
    private int selectedPosition = -1;

    /**
     * The type id of the entry being renamed, read when the dialog was opened.
     */
    private int selectedTypeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_source_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new TouristTypePresenter(this, this);

        inputDialog = new TextInputDialog(this);
        inputDialog.setTitleText(getString(R.string.select_customers));
        // Blank input is dropped. Example: after onNameClick(2) on a 5-row list, selectedPosition
        // is 2 and 0 <= 2 < 5, so an update with the saved type id is sent; after add() the value
        // is -1, so an add request is sent.
        inputDialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (selectedPosition >= 0 && selectedPosition < adapter.getItemCount()) {
                        // The type id was read when the dialog was opened.
                        int typeId = selectedTypeId;
                        if (!TextUtils.isEmpty(content)) {
                            UpdateTouristTypeRequest request = new UpdateTouristTypeRequest();
                            request.setType_id(typeId);
                            request.setTypeName(content);
                            // Loading is shown before the request. The subscriber gets
                            // presenter.touristTypeView so it can end the loading state and report the
                            // result.
                            presenter.touristTypeView.showLoading();
                            // The request runs on an io thread and the result is delivered on the
                            // main thread, so the subscriber can update the UI.
                            ApiRetrofitHolder.getRetrofit().create(CustomerSourceApi.class)
                                    .updateTouristType(UserSession.getToken(), presenter.touristTypeView.getHotelId(), request)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new UpdateTouristTypeSubscriber(presenter, presenter, presenter.touristTypeView));
                        }
                    } else {
                        if (!TextUtils.isEmpty(content)) {
                            presenter.touristTypeView.showLoading();
                            AddTouristTypeRequest request = new AddTouristTypeRequest();
                            request.setTypeName(content);
                            // The add request carries only the new name; the token and the
                            // intent's hotel id go along as with the other calls.
                            ApiRetrofitHolder.getRetrofit().create(CustomerSourceApi.class)
                                    .addTouristType(UserSession.getToken(), presenter.touristTypeView.getHotelId(), request)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new AddTouristTypeSubscriber(presenter, presenter, presenter.touristTypeView));
                        }
                    }
                }
            }
        };

        srlSources.setColorSchemeResources(R.color.app_main);
        // Pull-to-refresh reloads the list. refresh3() stops the spinner once the presenter is
        // done.
        srlSources.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadTouristTypes();
            }
        });

        // 分隔符样式
        Paint paint = new Paint();
        // The decoration uses this paint to draw a 1-pixel line in the divider colour between
        // rows.
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));

        // RecyclerView
        rvSources.setLayoutManager(new LinearLayoutManager(this));
        rvSources.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());

        adapter = new CustomerSourceManagementAdapter(this);
        // Name taps and delete actions from the rows come back to onNameClick and onDelete through
        // this listener.
        adapter.actionListener = this;
        rvSources.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list on the first display and every
        // time the screen returns to the front.
        presenter.loadTouristTypes();
    }

    @OnClick(R.id.iv_customer_source_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_customer_source_management_add)
    public void add() {
        // Add, rename and delete all check permission "100800" for the hotel from getHotelId().
        boolean role = PermissionService.hasPermission(getHotelId(), "100800");
        if (role) {
            // Clearing the selection makes the next confirm take the add branch, even if a rename
            // dialog was opened earlier.
            selectedPosition = -1;
            inputDialog.setContentText("");
            inputDialog.show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public int getHotelId() {
        // Returns -1 when the launching intent has no HOTEL_ID extra, and that value goes
        // unchanged into permission checks and requests.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void refresh3() {
        // Stops the spinner only if a pull started it, so a load started from onResume leaves the
        // spinner as it is.
        if (srlSources.isRefreshing()) {
            srlSources.setRefreshing(false);
        }
    }

    @Override
    public void onDelete(final int position) {
        boolean role = PermissionService.hasPermission(getHotelId(), "100800");
        if (role) {
            // The item is looked up when the dialog opens, not when the user confirms.
            final int typeId = ((CustomerSource) adapter.getItem(position)).getType_id();
            AlertDialog.Builder builder = new AlertDialog.Builder(CustomerSourceManagementActivity.this);
            builder.setTitle(R.string.notification);
            builder.setMessage(R.string.are_you_sure_to_delete_it);
            builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The delete uses the type id captured above, so the row's position no longer
                    // matters once the user confirms.
                    presenter.touristTypeView.showLoading();
                    ApiRetrofitHolder.getRetrofit().create(CustomerSourceApi.class)
                            .deleteTouristType(UserSession.getToken(), presenter.touristTypeView.getHotelId(), typeId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteTouristTypeSubscriber(presenter, presenter, presenter.touristTypeView));
                }
            });
            // Cancel only closes the dialog, and no request is sent.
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
        boolean role = PermissionService.hasPermission(getHotelId(), "100800");
        if (role) {
            // The position and the type id are both stored: the confirm handler checks the
            // position to choose rename over add and sends the id. The current name is placed in
            // the field as the starting text.
            selectedPosition = position;
            selectedTypeId = ((CustomerSource) adapter.getItem(position)).getType_id();
            inputDialog.setContentText(((CustomerSource) adapter.getItem(position)).getTypeName());
            inputDialog.show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public void showCustomerSources(List<CustomerSource> results) {
        // A null result leaves the rows already shown in place.
        if (results != null) {
            adapter.setItems(results);
        }
    }

    @Override
    public void onCustomerSourcesChanged() {
        // A change leads to a full reload of the list from the server, not to a local edit of the
        // adapter.
        presenter.loadTouristTypes();
    }
}
