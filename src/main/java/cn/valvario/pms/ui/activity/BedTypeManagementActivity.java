/*
 * Manages a hotel's bed types: the list reloads on every onResume and on pull to refresh, and
 * showBedTypes fills the adapter and stops the spinner. One TextInputDialog serves both adding and
 * renaming, the mode decided by editPosition when the user confirms. Row taps open a rename, row
 * deletes ask for confirmation, and onBedTypesChanged reloads the whole list after a change. Every
 * request carries the session token and the hotel id from the Intent.
 */
package cn.valvario.pms.ui.activity;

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
import cn.valvario.pms.entity.choose.BedType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BedManagementAdapter;
import cn.valvario.pms.ui.presenter.BedTypePresenter;
import cn.valvario.pms.ui.presenter.CreateBedTypeSubscriber;
import cn.valvario.pms.ui.presenter.DeleteBedTypeSubscriber;
import cn.valvario.pms.ui.presenter.UpdateBedTypeSubscriber;
import cn.valvario.pms.ui.view.BedTypeEditView;
import cn.valvario.pms.web.api.BedApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.bed.BedTypeNewRequest;
import cn.valvario.pms.web.request.bed.BedTypeUpdateRequest;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 床型管理: 床型列表, 新增, 改名, 删除
 */
public class BedTypeManagementActivity extends BaseActivity implements BedManagementAdapter.BedItemListener, BedTypeEditView {

    @BindView(R.id.srl_bed_type_management_bed_types)
    SwipeRefreshLayout srlBedTypes;
    @BindView(R.id.rv_bed_type_management_bed_types)
    RecyclerView rvBedTypes;

    private BedManagementAdapter adapter;
    private BedTypePresenter presenter;
    /**
     * Built once; its listener reads editPosition and editBedTypeId only on confirm, so both must
     * be set before each show.
     */
    private TextInputDialog inputDialog;
    /**
     * 正在改名的行; -1 表示新增
     */
    private int editPosition = -1;
    /**
     * 正在改名的床型 id, 打开对话框时读取
     */
    private int editBedTypeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bed_type_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BedTypePresenter(this);

        inputDialog = new TextInputDialog(this);
        inputDialog.listener = name -> {
            // An empty or null name is ignored and nothing is sent.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            presenter.view.showLoading();
            // Example: tapping row 2 of 5 sets editPosition 2, so confirming sends an update; the
            // add button sets -1, so it sends a create.
            if (editPosition >= 0 && editPosition < adapter.getItemCount()) {
                BedTypeUpdateRequest request = new BedTypeUpdateRequest();
                // Uses the id stored at tap time, so a list reload while the dialog is open does
                // not change which bed type is renamed.
                request.setBedTypeId(editBedTypeId);
                request.setName(name);
                ApiRetrofitHolder.getRetrofit().create(BedApi.class)
                        .bedTypeUpdate(UserSession.getToken(), presenter.view.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateBedTypeSubscriber(presenter, presenter, presenter.view));
            } else {
                BedTypeNewRequest request = new BedTypeNewRequest();
                request.setName(name);
                ApiRetrofitHolder.getRetrofit().create(BedApi.class)
                        .bedTypeNew(UserSession.getToken(), presenter.view.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CreateBedTypeSubscriber(presenter, presenter, presenter.view));
            }
        };

        srlBedTypes.setColorSchemeResources(R.color.app_main);
        // The spinner started here is stopped by refresh3 once showBedTypes runs.
        srlBedTypes.setOnRefreshListener(() -> presenter.loadBedTypes());

        // A 1-unit line in the divider color separates the rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvBedTypes.setLayoutManager(new LinearLayoutManager(this));
        rvBedTypes.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());
        adapter = new BedManagementAdapter(this);
        // Row taps and deletes come back through onItemClick and onItemDelete.
        adapter.listener = this;
        rvBedTypes.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first load comes from here, and again each time
        // the screen returns to the front.
        presenter.loadBedTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_bed_type_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_bed_type_management_add)
    public void add() {
        // Resets the mode so a previous rename cannot turn this confirm into an update.
        editPosition = -1;
        inputDialog.setTitleText(getString(R.string.roomtype_add_bed_type));
        inputDialog.setContentText("");
        inputDialog.show();
    }

    @Override
    public void onItemClick(int position) {
        editPosition = position;
        // Id and current name are read from the adapter when the row is tapped.
        editBedTypeId = ((BedType) adapter.getItem(position)).getId();
        inputDialog.setTitleText(getString(R.string.roomtype_edit_bed_type));
        inputDialog.setContentText(((BedType) adapter.getItem(position)).getName());
        inputDialog.show();
    }

    @Override
    public void onItemDelete(int position) {
        // The id is fixed before the dialog opens, so confirming deletes the row the user chose
        // even if the list reloads meanwhile.
        int bedTypeId = ((BedType) adapter.getItem(position)).getId();
        new AlertDialog.Builder(this)
                .setTitle(R.string.notification)
                .setMessage(R.string.are_you_sure_to_delete_it)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    presenter.view.showLoading();
                    // The delete is sent only from the Sure button; Cancel just closes the dialog.
                    ApiRetrofitHolder.getRetrofit().create(BedApi.class)
                            .bedTypeDelete(UserSession.getToken(), presenter.view.getHotelId(), bedTypeId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteBedTypeSubscriber(presenter, presenter, presenter.view));
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    @Override
    public int getHotelId() {
        // -1 when the starter passed no hotel id.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void showBedTypes(List<BedType> bedTypes) {
        adapter.setItems(bedTypes);
        refresh3();
    }

    @Override
    public void onBedTypesChanged() {
        // The whole list is fetched again rather than patching the adapter.
        presenter.loadBedTypes();
    }

    @Override
    public void refresh3() {
        // Only stops a running refresh, so calls made without a pull have no effect.
        if (srlBedTypes.isRefreshing()) {
            srlBedTypes.setRefreshing(false);
        }
    }
}
