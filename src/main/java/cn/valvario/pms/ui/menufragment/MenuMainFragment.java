/*
 * Runs the main menu screen: a collapsing header that shows the current hotel name, a popup
 * listing the user's hotels, a few fixed shortcut buttons, and a grid of feature entries gated by
 * permission flags. The hotel list arrives through showHotels or onEmpty. These keep or replace
 * the current hotel in UserSession, post an EmptyRequest on the EventBus and start a permission
 * fetch. Picking a hotel in the popup goes through onHotelSelected, which does the same.
 * onPermissionsChanged then stores six flags in PermissionPrefs and rebuilds the grid from them.
 * Grid taps and shortcut clicks open the matching activities, checking permissions or the camera
 * grant first.
 */
package cn.valvario.pms.ui.menufragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.decoration.VerticalDividerItemDecoration;
import cn.valvario.pms.entity.hotel.Hotel;
import cn.valvario.pms.entity.menu.MenuMain;
import cn.valvario.pms.model.EmptyRequest;
import cn.valvario.pms.popupwindow.MainCreateNetPopupWindow;
import cn.valvario.pms.prefs.PermissionPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseFragment;
import cn.valvario.pms.ui.presenter.HotelListEventPresenter;
import cn.valvario.pms.ui.activity.CashierManagementActivity;
import cn.valvario.pms.ui.activity.CreateHotelActivity;
import cn.valvario.pms.ui.activity.CustomerManagementActivity;
import cn.valvario.pms.ui.activity.EnterpriseManagementActivity;
import cn.valvario.pms.ui.activity.JoinHotelActivity;
import cn.valvario.pms.ui.activity.LogManagementActivity;
import cn.valvario.pms.ui.activity.MemberManagementActivity;
import cn.valvario.pms.ui.activity.OrderManagementActivity;
import cn.valvario.pms.ui.activity.RoomStateActivity;
import cn.valvario.pms.ui.activity.RoomTableActivity;
import cn.valvario.pms.ui.activity.ScanActivity;
import cn.valvario.pms.ui.activity.SingleDayRoomStateActivity;
import cn.valvario.pms.ui.activity.StatisticalReportActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.MenuMainAdapter;
import cn.valvario.pms.ui.view.HotelListRefreshView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.util.DisplayUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

public class MenuMainFragment
        extends BaseFragment
        implements MainCreateNetPopupWindow.Listener, BaseAdapter.OnItemClickListener, HotelListRefreshView {
    @BindView(R.id.abl_main)
    AppBarLayout ablMain;
    @BindView(R.id.include_toolbar_open)
    View toolbarOpen;
    @BindView(R.id.include_toolbar_close)
    View toolbarClose;
    @BindView(R.id.bg_toolbar_open)
    View bgToolbarOpen;
    @BindView(R.id.bg_toolbar_close)
    View bgToolbarClose;
    @BindView(R.id.bg_content)
    View bgContent;

    @BindView(R.id.rv_main_menu)
    RecyclerView rvMainMenu;
    @BindView(R.id.tv_main_main)
    TextView tvMainMain;
    @BindView(R.id.iv_main_open_close)
    ImageView ivOpenClose;

    /**
     * Grid adapter whose item list buildMenu replaces on every rebuild; onItemClick reads entries
     * back from it by position.
     */
    private MenuMainAdapter menuAdapter;
    /**
     * Kept so a new rotation can cancel the one still running instead of both animating the same
     * property.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Null until initView runs, which is why createNet and showHotels check it before use.
     */
    private MainCreateNetPopupWindow createNetPopup;
    private HotelListEventPresenter presenter;
    private RxPermissions rxPermissions;
    /**
     * Holds the camera permission subscriptions started by scan, so onDestroy can dispose any
     * still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Turns the arrow to 180 degrees while the popup is open and back to 0 on dismiss, over 300 ms
     * from whatever angle it has now. The running animation is cancelled first so a fast open then
     * close ends at the last requested angle.
     */
    private void rotateArrow(boolean rotate) {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        rotateAnimator = ObjectAnimator.ofFloat(ivOpenClose, "rotation", rotate ? 180 : 0);
        rotateAnimator.setDuration(300);
        rotateAnimator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_main;
    }

    public static MenuMainFragment newInstance() {
        return new MenuMainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the host activity here so scan can request the camera permission later.
        rxPermissions = new RxPermissions(getActivity());
        presenter = new HotelListEventPresenter(this);
    }

    @Override
    public void initView() {
        createNetPopup = new MainCreateNetPopupWindow(getActivity());
        createNetPopup.listener = this;

        ClipDrawable drawable = (ClipDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.main_top);
        Display display = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Point point = new Point();
        // point.x is reused below to pick the grid's column count.
        display.getSize(point);
        int height = point.y;
        //按屏幕高度扣除 75dp 计算裁剪等级
        int realHeight = 10000 - 10000 * DisplayUtils.dp2px(getContext(), 75.0f) / height;
        drawable.setLevel(realHeight);
        createNetPopup.setBackground(drawable);
        createNetPopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Dismissing the popup by any route turns the arrow back, matching the rotation started in
        // createNet.
        createNetPopup.setOnDismissListener(new popup.base.BasePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(false);
            }
        });
    
        // verticalOffset runs from 0 when fully expanded to -totalScrollRange when fully
        // collapsed. In the first half of the scroll the open toolbar shows and its background
        // fades in; in the second half the closed toolbar shows and its background fades out
        // again. Example with a range of 400: offset -100 gives 255 * 100 / 200 = 127 on the open
        // background, offset -300 gives 255 * 100 / 200 = 127 on the closed one.
        ablMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int alpha = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int color = ContextCompat.getColor(getContext(), R.color.app_main);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // totalScrollRange / 2 is integer division, so with an odd range the switch point
            // rounds down.
            if (alpha <= totalScrollRange / 2) {
                toolbarOpen.setVisibility(View.VISIBLE);
                toolbarClose.setVisibility(View.GONE);
                bgToolbarOpen.setBackgroundColor(Color.argb((int) (255 * ((float) alpha / (totalScrollRange / 2))), red, green,
                        blue));
            } else {
                toolbarClose.setVisibility(View.VISIBLE);
                toolbarOpen.setVisibility(View.GONE);
                bgToolbarClose
                        .setBackgroundColor(Color.argb((int) (255 * ((float) (totalScrollRange - alpha) / (totalScrollRange / 2))), red, green,
                                blue));
            }
            // The content background follows the whole range linearly, e.g. offset -300 of 400
            // gives 255 * 0.75 = 191.
            bgContent.setBackgroundColor(Color.argb((int) (255 * ((float) alpha / totalScrollRange)), red, green, blue));
        });
    
        // DisplayUtils.getSpanCount chooses the column count from the screen width measured above.
        rvMainMenu
                .setLayoutManager(new GridLayoutManager(getContext(),
                        DisplayUtils.getSpanCount(getActivity(), point.x, 137, 3)));
        // One 2 px paint in the windowBackground color is shared by both divider decorations.
        Paint paint = new Paint();
        paint.setStrokeWidth(2.0f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.windowBackground));
        rvMainMenu.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paint(paint).build());
        rvMainMenu.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).paint(paint).build());
        menuAdapter = new MenuMainAdapter(getContext());
        // Routes grid taps to onItemClick.
        menuAdapter.listener = this;
        rvMainMenu.setAdapter(menuAdapter);

        // Falls back to the default title when no hotel name is stored; TextUtils.isEmpty treats
        // null and "" alike.
        tvMainMain.setText(TextUtils.isEmpty(UserSession.getHotelName())
                           ? getString(R.string.menu_bottom_main)
                           : UserSession.getHotelName());

        // buildMenu reads the flags cached in PermissionPrefs, not this fetch. The first grid
        // therefore reflects earlier cached values, and onPermissionsChanged rewrites the flags and rebuilds.
        loadPermissions();

        buildMenu();

    }

    private void loadPermissions() {
        // Uses whatever id UserSession holds, including -1 after onEmpty has cleared the hotel.
        PermissionService.startForHotel(getActivity(), UserSession.getHotelId());
    }

    /**
     * Each cached flag gates its entries, and the order of adds is the grid order. If no flag is
     * set, the adapter gets an empty list. The keys must match the ones written in onPermissionsChanged.
     */
    private void buildMenu() {
        List<MenuMain> menuMains = new ArrayList<>();
        if (PermissionPrefs.getBoolean("100300")) {
            menuMains.add(new MenuMain(MenuMain.Status.DRFT, getString(R.string.main_DRFT), R.drawable.main_drft));
            menuMains.add(new MenuMain(MenuMain.Status.RLFT, getString(R.string.main_RLFT), R.drawable.main_rlft));
            menuMains.add(new MenuMain(MenuMain.Status.FQB, getString(R.string.main_FQB), R.drawable.main_fqb));
        }
        if (PermissionPrefs.getBoolean("100200")) {
            menuMains.add(new MenuMain(MenuMain.Status.SYGL, getString(R.string.main_SYGL), R.drawable.main_sygl));
        }
        if (PermissionPrefs.getBoolean("100001")) {
            menuMains.add(new MenuMain(MenuMain.Status.TJBB, getString(R.string.main_TJBB), R.drawable.main_tjbb));
        }
        if (PermissionPrefs.getBoolean("101302")) {
            menuMains.add(new MenuMain(MenuMain.Status.KHGL, getString(R.string.main_KHGL), R.drawable.main_khgl));
        }
        if (PermissionPrefs.getBoolean("101300")) {
            menuMains.add(new MenuMain(MenuMain.Status.HYGL, getString(R.string.main_HYGL), R.drawable.main_hygl));
        }
        if (PermissionPrefs.getBoolean("101600")) {
            menuMains.add(new MenuMain(MenuMain.Status.DWGL, getString(R.string.main_DWGL), R.drawable.main_dwgl));
        }
        menuAdapter.setItems(menuMains);
    }

    /**
     * The clicked view becomes the popup's anchor; the arrow turns only when the popup exists.
     */
    @OnClick(R.id.ll_main_main)
    public void createNet(View view) {
        if (createNetPopup != null) {
            createNetPopup.showPopupWindow(view);
            rotateArrow(true);
        }
    }

    @OnClick({ R.id.ll_main_log_management, R.id.iv_main_log_management })
    public void logManagement(View view) {
        // Checks the permission live through PermissionService rather than the cached flags used
        // by buildMenu.
        if (PermissionService.hasPermission(UserSession.getHotelId(), "100100")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LogManagementActivity.class);
            startActivity(intent);
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @OnClick({ R.id.ll_main_order_management, R.id.iv_main_order_management })
    public void orderManagement(View view) {
        if (PermissionService.hasPermission(UserSession.getHotelId(), "100400")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), OrderManagementActivity.class);
            startActivity(intent);
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @OnClick({ R.id.ll_main_scan, R.id.iv_main_scan })
    public void scan(View view) {
        // The permission request needs the host activity, so nothing happens while the fragment is
        // detached.
        if (getActivity() != null) {
            // The result comes back asynchronously; keeping the subscription lets onDestroy
            // dispose it if the fragment goes away first.
            disposables.add(rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    startActivity(new Intent(getActivity(), ScanActivity.class));
                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_camera_note), Toast.LENGTH_SHORT)
                         .show();
                }
            }));
        }
    }

    @Override
    public void onItemClick(int position) {
        // -1 marks "no current hotel" (set by onEmpty), so the tap opens hotel creation instead of
        // a feature screen.
        if (UserSession.getHotelId() == -1) {
            showMessage(getString(R.string.please_create_the_hotel_first));
            onCreateNet();
            return;
        }
        MenuMain item = menuAdapter.getItem(position);
        Intent intent = new Intent();
        switch (item.getStatus()) {
            case DRFT:
                intent.setClass(getActivity(), SingleDayRoomStateActivity.class);
                break;
            case RLFT:
                intent.setClass(getActivity(), RoomStateActivity.class);
                break;
            case FQB:
                intent.setClass(getActivity(), RoomTableActivity.class);
                break;
            case SYGL:
                intent.setClass(getActivity(), CashierManagementActivity.class);
                break;
            case TJBB:
                intent.setClass(getActivity(), StatisticalReportActivity.class);
                break;
            case KHGL:
                intent.setClass(getActivity(), CustomerManagementActivity.class);
                break;
            case HYGL:
                intent.setClass(getActivity(), MemberManagementActivity.class);
                break;
            case DWGL:
                intent.setClass(getActivity(), EnterpriseManagementActivity.class);
                break;
            default:
                break;
        }
        // The component is only set when a case matched; an unknown status leaves it null and
        // nothing starts.
        if (intent.getComponent() != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the hotel list each time the fragment resumes, not just once at creation.
        presenter.loadHotels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending camera requests and releases the presenter.
        disposables.dispose();
        presenter.dispose();
    }

    @Override
    public void onHotelSelected(Hotel item) {
        // A null name shows an empty title, but the stored name is only overwritten when the new
        // one is non-empty, and an id of -1 is never stored.
        tvMainMain.setText(item.getName() == null ? "" : item.getName());
        if (!TextUtils.isEmpty(item.getName())) {
            UserSession.setHotelName(item.getName());
        }
        if (item.getId() != -1) {
            UserSession.setHotelId(item.getId());
        }
        EventBus.getDefault().post(new EmptyRequest());
        // The permission fetch for the new hotel leads to onPermissionsChanged, which rebuilds the
        // grid.
        loadPermissions();
    }

    @Override
    public void showHotels(List<Hotel> hotels) {
        // Sorts hotels into those the user created (isSuper) and those joined, for the popup's two
        // lists. While scanning, a changed name for the current hotel is copied to the session and
        // title. If the current hotel is no longer listed, the first hotel becomes current.
        // Example: session id 7, list ids [3, 5] gives hotel 3; session id -1 also gives the first
        // hotel.
        if (hotels != null && hotels.size() > 0) {
            if (createNetPopup != null) {
                List<Hotel> createHotels = new ArrayList<>();
                List<Hotel> joinHotels = new ArrayList<>();
                for (Hotel hotel : hotels) {
                    if (hotel.isSuper()) {
                        createHotels.add(hotel);
                    } else {
                        joinHotels.add(hotel);
                    }
                    // This name sync runs only inside the popup branch, so it is skipped while
                    // createNetPopup is null.
                    if (hotel.getId() == UserSession.getHotelId() &&
                        !TextUtils.isEmpty(hotel.getName()) && !hotel.getName().equals(UserSession.getHotelName())) {
                        UserSession.setHotelName(hotel.getName());
                        tvMainMain.setText(hotel.getName());
                    }
                }
                createNetPopup.showCreateNets(createHotels);
                createNetPopup.showJoinNets(joinHotels);
            }

            // Returning here skips the EventBus post and the permission reload when the current
            // hotel is still valid.
            if (UserSession.getHotelId() != -1 && containsHotel(UserSession.getHotelId(), hotels)) {
                return;
            }

            // The first hotel's id is stored even when its name is empty; the old stored name and
            // title then stay as they were.
            Hotel firstHotel = hotels.get(0);
            if (!TextUtils.isEmpty(firstHotel.getName())) {
                UserSession.setHotelName(firstHotel.getName());
                tvMainMain.setText(firstHotel.getName());
            }
            UserSession.setHotelId(firstHotel.getId());
            EventBus.getDefault().post(new EmptyRequest());
            loadPermissions();
        } else {
            onEmpty();
        }
    }

    /**
     * Linear search by id; a null list counts as not found.
     */
    private static boolean containsHotel(int id, List<Hotel> hotels) {
        if (hotels == null) {
            return false;
        }
        for (Hotel hotel : hotels) {
            if (hotel.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets title, current hotel and both popup lists. createNetPopup is used without a null
     * check, so this expects initView to have run.
     */
    @Override
    public void onEmpty() {
        tvMainMain.setText(getString(R.string.menu_bottom_main));

        UserSession.setHotelId(-1);

        createNetPopup.showCreateNets(new ArrayList<>());
        createNetPopup.showJoinNets(new ArrayList<>());

        EventBus.getDefault().post(new EmptyRequest());
        loadPermissions();
    }

    @Override
    public void refresh3() {
        
    }
    
    /**
     * Stores each live permission result for the current hotel under the key buildMenu reads, so
     * the cached flags carry over to the first grid after the next initView.
     */
    @Override
    public void onPermissionsChanged() {
        PermissionPrefs.putBoolean("100300", PermissionService.hasPermission(UserSession.getHotelId(), "100300"));
        PermissionPrefs.putBoolean("100200", PermissionService.hasPermission(UserSession.getHotelId(), "100200"));
        PermissionPrefs.putBoolean("100001", PermissionService.hasPermission(UserSession.getHotelId(), "100001"));
        PermissionPrefs.putBoolean("101302", PermissionService.hasPermission(UserSession.getHotelId(), "101302"));
        PermissionPrefs.putBoolean("101300", PermissionService.hasPermission(UserSession.getHotelId(), "101300"));
        PermissionPrefs.putBoolean("101600", PermissionService.hasPermission(UserSession.getHotelId(), "101600"));
        
        buildMenu();
    }
    
    @Override
    public void reloadHotels() {
        // Asks the presenter for the hotel list again, ending in showHotels or onEmpty as on
        // resume.
        presenter.loadHotels();
    }

    @Override
    public void onJoinNet() {
        startActivity(new Intent(getActivity(), JoinHotelActivity.class));
    }

    @Override
    public void onCreateNet() {
        // Also reached from onItemClick when no hotel is current.
        startActivity(new Intent(getActivity(), CreateHotelActivity.class));
    }
}
