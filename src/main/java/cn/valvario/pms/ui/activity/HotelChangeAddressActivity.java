/*
 * Lets the user change a hotel's address by picking a province, city and area from a three-level
 * picker and typing a street detail, then sending the result to the hotel address update API.
 * onCreate builds the picker, fills the label, codes and detail text from a HotelDetail extra, and
 * then asks the presenter to load the region cascade, which arrives through showProvinces. The
 * three code fields are shared state: the extra sets them, each picker confirmation overwrites
 * them, and save reads them back through the presenter's edit view. save sends the request only
 * when all three codes are non-empty.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.entity.address.AreaBean;
import cn.valvario.pms.entity.address.CityBean;
import cn.valvario.pms.entity.address.ProvinceBean;
import cn.valvario.pms.entity.hotel.HotelDetail;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.HotelAddressPresenter;
import cn.valvario.pms.ui.presenter.HotelAddressUpdateSubscriber;
import cn.valvario.pms.ui.view.HotelEditView;
import cn.valvario.pms.web.api.HotelApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.hotel.HotelAddressUpdateRequest;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotelChangeAddressActivity extends BaseActivity implements HotelEditView {

    /**
     * Parallel nested lists given to the picker: cities.get(i) holds the cities of
     * provinces.get(i), and areas.get(i).get(j) holds the areas of cities.get(i).get(j).
     */
    private List<ProvinceBean> provinces = new ArrayList<>();

    private List<List<CityBean>> cities = new ArrayList<>();

    private List<List<List<AreaBean>>> areas = new ArrayList<>();

    /**
     * Codes of the chosen region. They are null until the extra or a picker confirmation sets
     * them, and save refuses to send while any of them is null or empty.
     */
    private String provinceCode, cityCode, areaCode;

    private HotelAddressPresenter presenter;

    private OptionsPickerView pickerView;

    @BindView(R.id.et_network_change_address_address_detail)
    EditText etAddressDetail;

    @BindView(R.id.fl_hotel_change_address_root)
    FrameLayout flRoot;

    @BindView(R.id.tv_hotel_change_address_address)
    TextView tvAddress;

    @Override
    public final String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public final void showProvinces(List<ProvinceBean> provinceList, List<List<CityBean>> cityList, List<List<List<AreaBean>>> areaList) {
        // The data is replaced only when all three lists are non-null and non-empty; otherwise the
        // earlier data and the picker contents stay as they are.
        if (provinceList != null && cityList != null && areaList != null) {
            if (provinceList.size() > 0 && cityList.size() > 0 && areaList.size() > 0) {
                // Clearing and refilling, instead of reassigning, keeps the same list objects that
                // address() checks and that the picker is given below.
                provinces.clear();
                cities.clear();
                areas.clear();
                provinces.addAll(provinceList);
                cities.addAll(cityList);
                areas.addAll(areaList);

                // pickerView is assigned in onCreate before presenter.loadCascade() runs, so it is
                // set here.
                pickerView.setPicker(provinces, cities, areas);
            }
        }
    }

    @OnClick(R.id.ll_hotel_change_address_address)
    public void address() {
        if (pickerView != null) {
            // Nothing is shown until showProvinces has filled all three lists, so a tap before the
            // cascade loads only hides the keyboard.
            if (provinces.size() > 0 && cities.size() > 0 && areas.size() > 0) {
                pickerView.show();
            }
        }
        hideKeyboard();
    }

    @Override
    public final String getCityCode() {
        return cityCode;
    }

    @OnClick(R.id.iv_hotel_change_address_back)
    public void back() {
        finish();
    }

    @Override
    public final String getAreaCode() {
        return areaCode;
    }

    @Override
    public final String getAddressDetail() {
        return etAddressDetail.getText().toString().trim();
    }

    @Override
    public final void onAddressSaved() {
        // Closes the screen once the save succeeds; the information screen fetches the details
        // again in its onResume.
        finish();
    }

    @Override
    public final int getHotelId() {
        // Returns -1 when the starting intent has no HOTEL_ID extra.
        return this.getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hotel_change_address;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new HotelAddressPresenter(this, this);

        // setDecorView(flRoot) places the picker inside this screen's root frame, and
        // setOutSideCancelable lets a tap outside the picker dismiss it without a selection.
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Shows the selected province, city and area and remembers their codes
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                StringBuilder str = new StringBuilder();
                // City and area are cleared first so that codes from an earlier pick cannot
                // survive when a lower level fails its check; otherwise save could send a city or
                // area that does not belong to the new province.
                cityCode = null;
                areaCode = null;
                // Each level is bounds- and null-checked on its own. A level that fails its check
                // leaves its code empty and is left out of the label. Example: if the province and
                // city match but the city's area list is null, the label shows only "Province
                // City".
                if (options1 < provinces.size() && options1 >= 0) {
                    str.append(provinces.get(options1).getPickerViewText());
                    provinceCode = provinces.get(options1).getProvinceCode();
                }
                if (options1 < cities.size() && options1 >= 0 && cities.get(options1) != null && options2 < cities.get(options1).size() && options2 >= 0) {
                    str.append(" ").append(cities.get(options1).get(options2).getPickerViewText());
                    cityCode = cities.get(options1).get(options2).getCityCode();
                }
                if (options1 < areas.size() && options1 >= 0 && areas.get(options1) != null && options2 < areas.get(options1).size() && options2 >= 0 && areas.get(options1).get(options2) != null && options3 < areas.get(options1).get(options2).size() && options3 >= 0) {
                    str.append(" ").append(areas.get(options1).get(options2).get(options3).getPickerViewText());
                    areaCode = areas.get(options1).get(options2).get(options3).getAreaCode();
                }
                tvAddress.setText(str.toString());
            }
        })
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText("")
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();

        HotelDetail hotelDetail = getIntent().getParcelableExtra("HOTEL_CHANGE_ADDRESS_HOTEL_DETAIL");
        if (hotelDetail != null) {
            etAddressDetail.setText(hotelDetail.getAddress() == null ? "" : hotelDetail.getAddress());

            // The codes come from the extra so that saving without reopening the picker sends the
            // hotel's current region again.
            provinceCode = hotelDetail.getProvinceCode();
            cityCode = hotelDetail.getCityCode();
            areaCode = hotelDetail.getAreaCode();

            tvAddress.setText(hotelDetail.getProvinceName() + " " + hotelDetail.getCityName() + " " + hotelDetail.getAreaName());
        }

        presenter.loadCascade();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.btn_hotel_change_address_save)
    public void save() {
        // TextUtils.isEmpty treats null and an empty string alike, so a level cleared in
        // onOptionsSelect blocks the save. Example: picking a province whose city list is null
        // leaves cityCode null, and the choose-province-city-area message appears instead of a
        // request.
        if (!TextUtils.isEmpty(presenter.editView.getProvinceCode()) && !TextUtils.isEmpty(presenter.editView.getCityCode()) && !TextUtils.isEmpty(presenter.editView.getAreaCode())) {
            presenter.editView.showLoading();
            HotelAddressUpdateRequest request = new HotelAddressUpdateRequest();
            request.setProvinceCode(presenter.editView.getProvinceCode());
            request.setCityCode(presenter.editView.getCityCode());
            request.setAreaCode(presenter.editView.getAreaCode());
            request.setAddress(presenter.editView.getAddressDetail());
            // The foreign-country flag is always false here. Apart from the flag, the request
            // carries only the three codes and the trimmed detail text.
            request.setForeignCountry(false);
            // The call runs on the IO scheduler and its result is delivered on the main thread,
            // where the subscriber can touch views. The subscriber receives the presenter twice
            // plus the edit view.
            ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelAddressUpdate(UserSession.getToken(), presenter.editView.getHotelId(), request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HotelAddressUpdateSubscriber(presenter, presenter, presenter.editView));
            return;
        }
        presenter.editView.showMessage(presenter.context.getString(R.string.please_choose_p_c_a));
    }
}
