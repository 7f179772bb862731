/*
 * Keeps a process-wide cache of permission flags for each hotel id and refreshes it through a
 * started service. Callers start it with startForHotel, and onStartCommand hands the id to a
 * presenter built with this service as its PermissionListView. cacheHotelPermissions merges the
 * codes it is given into the static map, then posts an IntCarrier with the hotel id on the default
 * EventBus. The map is static, so entries outlive the service instance and the static
 * hasPermission can read them from anywhere.
 */
package cn.valvario.pms.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import cn.valvario.pms.model.IntCarrier;
import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.ui.presenter.UserPermissionPresenter;
import cn.valvario.pms.ui.view.PermissionListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PermissionService extends Service implements PermissionListView {

    /**
     * Keyed by hotel id; each inner map goes from a permission code to its selected flag.
     */
    private static volatile SparseArray<ArrayMap<String, Boolean>> hotelPermissions = new SparseArray<>();
    private static final String HOTEL_ID = "HOTEL_ID";
    private UserPermissionPresenter permissionLoader;

    public static void startForHotel(Context context, Integer hotelId) {
        if (context != null) {
            Intent intent = new Intent(context, PermissionService.class);
            // Without an id no extra is put, so onStartCommand reads -1 and loads nothing.
            if (hotelId != null) {
                intent.putExtra(HOTEL_ID, hotelId.intValue());
            }
            context.startService(intent);
        }
    }

    /**
     * Returns false for an empty code, a hotel never cached, or a code missing from that hotel's
     * map.
     */
    public static boolean hasPermission(int hotelId, String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        ArrayMap<String, Boolean> arrayMap = hotelPermissions.get(hotelId);
        if (arrayMap == null) {
            return false;
        }
        if (arrayMap.get(code) == null) {
            return false;
        }
        // Unboxing here is safe because the null case was returned above.
        return arrayMap.get(code);
    }


    @Override
    public final void cacheHotelPermissions(int hotelId, List<Permission> permissions) {
        // An existing map is reused, so codes from earlier loads stay and only codes in the new
        // list are overwritten.
        ArrayMap<String, Boolean> arrayMap = hotelPermissions.get(hotelId);
        if (arrayMap == null) {
            arrayMap = new ArrayMap<>();
        }
        // A null list still stores the map and posts the event, so listeners are told the load
        // finished.
        if (permissions != null) {
            for (Permission permission : permissions) {
                arrayMap.put(permission.getCode(), permission.isSelect());
            }
        }
        hotelPermissions.put(hotelId, arrayMap);
        EventBus.getDefault().post(new IntCarrier(hotelId));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        permissionLoader = new UserPermissionPresenter(this);
        // The field is set at declaration, so this only recreates the map if it was set to null.
        if (hotelPermissions == null) {
            hotelPermissions = new SparseArray<>();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        permissionLoader.dispose();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int hotelId = intent.getIntExtra(HOTEL_ID, -1);
            if (hotelId != -1) {
                permissionLoader.loadPermissions(hotelId);
            }
        }
        // If the process is killed after start, the system restarts the service and redelivers the
        // last intent, so the load runs again.
        return START_REDELIVER_INTENT;
    }
}
