/*
 * Shows a hotel's details and a menu of management screens, and lets the user leave or dissolve
 * the hotel. onCreate reads the name and IS_SUPER from the intent, chooses between the leave and
 * dissolve actions, sets up the menu adapter and starts PermissionService for the hotel. onResume
 * fetches the details again each time the screen comes forward, and showHotelDetail stores them in
 * hotelDetail, which the address, QR code and employee screens need before they will open.
 * refreshManagementMenu builds the menu from IS_SUPER and permission checks, and onItemClick turns
 * a tapped entry into an intent that carries the hotel id, name and IS_SUPER.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.entity.hotel.HotelDetail;
import cn.valvario.pms.entity.hotel.HotelManagement;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.HotelDetailPresenter;
import cn.valvario.pms.ui.presenter.HotelDetailSubscriber;
import cn.valvario.pms.ui.presenter.HotelDissolveSubscriber;
import cn.valvario.pms.ui.presenter.HotelLeaveSubscriber;
import cn.valvario.pms.ui.presenter.HotelStatusPresenter;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.HotelManagementAdapter;
import cn.valvario.pms.ui.view.HotelDetailView;
import cn.valvario.pms.ui.view.LoadingView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.HotelApi;
import cn.valvario.pms.web.request.hotel.HotelDissolveRequest;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotelInformationActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, HotelDetailView, LoadingView {

    /**
     * Loads the hotel details that reach showHotelDetail; onDestroy disposes it together with
     * operationPresenter.
     */
    private HotelDetailPresenter presenter;

    /**
     * Drives the leave and dissolve calls; its view shows the loading state before each request.
     */
    private HotelStatusPresenter operationPresenter;

    private HotelManagementAdapter managementAdapter;

    /**
     * Null until the first successful detail load; address, qrCode and the YGGL menu entry check
     * it and do nothing while it is null.
     */
    private HotelDetail hotelDetail;

    /**
     * Starts as the name from the intent. showHotelDetail replaces it with the loaded name, even
     * when that name is empty, and it is passed on to the name, QR code and menu screens.
     */
    private String hotelName;

    @BindView(R.id.tv_hotel_information_title)
    TextView tvTitle;

    @BindView(R.id.rv_hotel_information_managements)
    RecyclerView rvManagements;

    @BindView(R.id.tv_hotel_information_netname)
    TextView tvNetname;

    @BindView(R.id.tv_hotel_information_net_number)
    TextView tvNetNumber;

    @BindView(R.id.tv_hotel_information_address)
    TextView tvAddress;

    @BindView(R.id.tv_hotel_information_hotel_leave)
    TextView tvHotelLeave;

    @BindView(R.id.tv_hotel_information_hotel_dissolve)
    TextView tvHotelDissolve;

    @Override
    public final int getHotelId() {
        // Returns -1 when the intent has no id; child screens receive the value under the key
        // HOTEL_ID.
        return this.getIntent().getIntExtra("HOTEL_INFORMATION_HOTEL_ID", -1);
    }

    @Override
    public final void onItemClick(int i) {
        // The intent gets no target class for YGGL before hotelDetail has loaded or for types not
        // listed, so the component check at the end does not start it. Example: tapping the YGGL
        // entry right after opening the screen, before onResume's fetch returns, does nothing.
        Intent intent = new Intent();
        intent.putExtra("HOTEL_ID", this.getHotelId());
        intent.putExtra("HOTEL_NAME", hotelName);
        intent.putExtra("IS_SUPER",this.getIntent().getBooleanExtra("IS_SUPER",false));
        // The item type picks the target screen.
        switch (this.managementAdapter.getItem(i).getType()) {
            case JSGL:
                intent.setClass(this, RoleManagementActivity.class);
                break;
            case YGGL:
                if (this.hotelDetail != null) {
                    intent.setClass(this, EmployeeManagementActivity.class);
                    intent.putExtra("HOTEL_NO", this.hotelDetail.getHotelNo());
                }
                break;
            case BMGL:
                intent.setClass(this, DepartmentManagementActivity.class);
                break;
            case XFGL:
                intent.setClass(this, RoomServiceGroupManagementActivity.class);
                break;
            case KYGL:
                intent.setClass(this, CustomerSourceManagementActivity.class);
                break;
            case FXGL:
                intent.setClass(this, RoomTypeManagementActivity.class);
                break;
            case RZBZ:
                intent.setClass(this, BillingStandardManagementActivity.class);
                break;
            case JFGL:
                intent.setClass(this, PriceTagFullRoomManagementActivity.class);
                break;
            case HYDJ:
                intent.setClass(this, MemberRankManagementActivity.class);
                break;
            default:
                break;
        }
        if (intent.getComponent() != null) {
            this.startActivity(intent);
        }
    }


    @Override
    public final void showHotelDetail(HotelDetail hotelDetail) {
        // A null detail is ignored, and the earlier values stay on screen.
        if (hotelDetail != null) {
            this.hotelDetail = hotelDetail;
            tvNetNumber.setText(hotelDetail.getHotelNo());
            tvAddress.setText(hotelDetail.getProvinceName() + " " + hotelDetail.getCityName() + " " + hotelDetail.getAreaName());
            hotelName = hotelDetail.getName();
            // The title and name views change only for a non-empty name, so a blank name from the
            // server leaves the intent's name on screen, even though hotelName itself takes the
            // blank value.
            if (!TextUtils.isEmpty(hotelName)) {
                tvTitle.setText(hotelName);
                tvNetname.setText(hotelName);
            }
        }
    }

    @OnClick(R.id.ll_hotel_information_address)
    public void address() {
        // Passes the whole parcelable detail under the key that HotelChangeAddressActivity reads,
        // so that screen can fill in its codes, label and detail text.
        if (this.hotelDetail != null) {
            Intent intent = new Intent();
            intent.setClass(this, HotelChangeAddressActivity.class);
            intent.putExtra("HOTEL_CHANGE_ADDRESS_HOTEL_DETAIL", this.hotelDetail);
            intent.putExtra("HOTEL_ID", this.getHotelId());
            this.startActivity(intent);
        }

    }

    @Override
    public final void refreshManagementMenu() {
        // Builds a new list on each call and hands it to the adapter. The order is YGGL, BMGL,
        // then JSGL for super users only, XFGL, KYGL, and then FXGL, RZBZ, JFGL and HYDJ, each
        // gated by its own permission code. Example: a non-super user who holds only 101000 sees
        // five entries: YGGL, BMGL, XFGL, KYGL and FXGL.
        List<HotelManagement> hotelManagements = new ArrayList<>();
        hotelManagements.add(new HotelManagement(HotelManagement.Type.YGGL, this.getString(R.string.employee_management)));
        hotelManagements.add(new HotelManagement(HotelManagement.Type.BMGL, this.getString(R.string.department_management)));
        if(getIntent().getBooleanExtra("IS_SUPER",false)){
            hotelManagements.add(new HotelManagement(HotelManagement.Type.JSGL, this.getString(R.string.role_management)));
        }
        hotelManagements.add(new HotelManagement(HotelManagement.Type.XFGL, this.getString(R.string.other_expense_management)));
        hotelManagements.add(new HotelManagement(HotelManagement.Type.KYGL, this.getString(R.string.customer_source_management)));

        if(PermissionService.hasPermission(getHotelId(),"101000")){
            hotelManagements.add(new HotelManagement(HotelManagement.Type.FXGL,this.getString(R.string.room_type_management)));
        }

        if(PermissionService.hasPermission(getHotelId(),"101800")){
            hotelManagements.add(new HotelManagement(HotelManagement.Type.RZBZ,this.getString(R.string.check_in_standard)));
        }
        if(PermissionService.hasPermission(getHotelId(),"101100")){
            hotelManagements.add(new HotelManagement(HotelManagement.Type.JFGL,this.getString(R.string.billing_standard_management)));
        }
        if(PermissionService.hasPermission(getHotelId(),"101700")){
            hotelManagements.add(new HotelManagement(HotelManagement.Type.HYDJ,this.getString(R.string.member_rank)));
        }

        managementAdapter.setItems(hotelManagements);
    }

    @OnClick(R.id.iv_hotel_information_back)
    public void back() {
        finish();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @OnClick(R.id.tv_hotel_information_hotel_dissolve)
    public void hotelDissolve() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.notification));
        builder.setMessage(this.getString(R.string.are_you_sure_to_delete_the_hotel));
        builder.setPositiveButton(this.getString(R.string.sure), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // The dissolve request is sent only when the intent carried a non-empty hotel
                // name. Without a name, the confirm button just closes the dialog and no loading
                // state appears.
                HotelStatusPresenter statusPresenter = HotelInformationActivity.this.operationPresenter;
                String name = HotelInformationActivity.this.getIntent().getStringExtra("HOTEL_INFORMATION_HOTEL_NAME");
                // The id and name come from the intent and not from the loaded hotelDetail, so the
                // request can go out before the details have loaded.
                int hotelId = HotelInformationActivity.this.getIntent().getIntExtra("HOTEL_INFORMATION_HOTEL_ID", -1);
                if (!TextUtils.isEmpty(name)) {
                    statusPresenter.view.showLoading();
                    // Runs on the IO scheduler and reports on the main thread; the subscriber
                    // receives the status presenter twice plus its view.
                    ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelDissolve(UserSession.getToken(), hotelId, new HotelDissolveRequest())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HotelDissolveSubscriber(statusPresenter, statusPresenter, statusPresenter.view));
                }
            }
        });
        // The cancel handler is empty because the dialog closes itself when either button is
        // pressed.
        builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.tv_hotel_information_hotel_leave)
    public void hotelLeave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.notification));
        builder.setMessage(this.getString(R.string.are_you_sure_to_leave_the_hotel));
        builder.setPositiveButton(this.getString(R.string.sure), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                HotelStatusPresenter statusPresenter = HotelInformationActivity.this.operationPresenter;
                // Unlike dissolve, leave has no name check. Once confirmed, it always sends the
                // request, using -1 when the intent has no id.
                int hotelId = HotelInformationActivity.this.getIntent().getIntExtra("HOTEL_INFORMATION_HOTEL_ID", -1);
                statusPresenter.view.showLoading();
                ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelLeave(UserSession.getToken(), hotelId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HotelLeaveSubscriber(statusPresenter, statusPresenter, statusPresenter.view));
            }
        });
        builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hotel_information;
    }

    @OnClick(R.id.ll_hotel_information_netname)
    public void netName() {
        Intent intent = new Intent();
        intent.setClass(this, ChangeNameActivity.class);
        // The type value 2, the title, the current name and the hotel id are what
        // ChangeNameActivity receives. Any new name appears through onResume's reload after that
        // screen closes.
        intent.putExtra("CHANGE_NAME_TYPE", 2);
        intent.putExtra("CHANGE_NAME_TITLE", this.getString(R.string.hotel_name));
        intent.putExtra("CHANGE_NAME_NAME", hotelName);
        intent.putExtra("HOTEL_ID", getHotelId());
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both presenters are created here, before onResume runs, because onResume uses presenter.
        this.presenter = new HotelDetailPresenter(this, this);
        this.operationPresenter = new HotelStatusPresenter(this);
        hotelName = this.getIntent().getStringExtra("HOTEL_INFORMATION_HOTEL_NAME");
        boolean isSuper = this.getIntent().getBooleanExtra("IS_SUPER", false);
        if (!TextUtils.isEmpty(hotelName)) {
            tvTitle.setText(hotelName);
            tvNetname.setText(hotelName);
        }

        // Super users see only the dissolve action, and all other users see only the leave action.
        if (isSuper) {
            tvHotelDissolve.setVisibility(View.VISIBLE);
            tvHotelLeave.setVisibility(View.GONE);
        } else {
            tvHotelDissolve.setVisibility(View.GONE);
            tvHotelLeave.setVisibility(View.VISIBLE);
        }

        rvManagements.setLayoutManager(new LinearLayoutManager(this));
        managementAdapter = new HotelManagementAdapter(this);
        // Setting the listener sends item taps to onItemClick.
        managementAdapter.listener = this;
        rvManagements.setAdapter(managementAdapter);

        // Started after the adapter exists; refreshManagementMenu checks PermissionService for
        // this same hotel id.
        PermissionService.startForHotel(this,getHotelId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        operationPresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume instead of once in onCreate, so returning from the address or
        // name screen shows the saved values; the id is read through the presenter's view.
        ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelDetail(UserSession.getToken(), presenter.view.getHotelId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotelDetailSubscriber(presenter, presenter, presenter.view));
    }

    @OnClick(2131231333)
    public void qrCode() {
        // Needs the loaded detail because the QR screen is given its hotel number; taps before the
        // first load are ignored.
        if (this.hotelDetail != null) {
            Intent intent = new Intent();
            intent.setClass(this, HotelQrCodeActivity.class);
            intent.putExtra("HOTEL_NAME", hotelName);
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("HOTEL_NO", this.hotelDetail.getHotelNo());
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_hotel_information_to_menu)
    public void toMenu() {
        Intent intent = new Intent();
        // Opens MenuActivity with no extras and leaves this screen on the back stack.
        intent.setClass(this, MenuActivity.class);
        this.startActivity(intent);
    }
}
