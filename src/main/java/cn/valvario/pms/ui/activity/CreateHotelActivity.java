/*
 * Form for creating a hotel from a name, a type chosen in a one-level picker and a province, city
 * and area chosen in a three-level picker. onCreate builds both pickers, then asks the presenter
 * for the address cascade and HotelApi for hotel types; the showProvinces and showHotelTypes
 * callbacks copy the results into the lists the pickers and their listeners index. Picker
 * selections store a type id and three region codes, and the getters expose them. createNet reads
 * them back through presenter.hotelTypeView, validates, and posts a HotelNewRequest;
 * onHotelCreated closes the screen.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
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
import cn.valvario.pms.entity.hotel.HotelType;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.HotelPresenter;
import cn.valvario.pms.ui.presenter.HotelNewSubscriber;
import cn.valvario.pms.ui.presenter.HotelTypesSubscriber;
import cn.valvario.pms.ui.view.HotelTypeView;
import cn.valvario.pms.web.api.HotelApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.hotel.HotelNewRequest;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreateHotelActivity extends BaseActivity implements HotelTypeView {

    @BindView(R.id.fl_create_hotel_root)
    FrameLayout flRoot;

    @BindView(R.id.et_create_hotel_name)
    EditText etName;

    @BindView(R.id.tv_create_hotel_type)
    TextView tvType;

    @BindView(R.id.tv_create_hotel_address)
    TextView tvAddress;

    private OptionsPickerView provincePicker;
    private OptionsPickerView typePicker;

    /**
     * Owned by this activity and refilled in place by the show callbacks; the selection listeners
     * index them directly with the picker positions.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();
    private List<List<CityBean>> cities = new ArrayList<>();
    private List<List<List<AreaBean>>> areas = new ArrayList<>();
    private List<HotelType> hotelTypes = new ArrayList<>();

    // -1 表示尚未选择酒店类型
    private int hotelTypeId = -1;

    /**
     * cityCode and areaCode are reset on every address selection, while provinceCode is only
     * overwritten when the province index is valid.
     */
    private String cityCode;
    private String areaCode;
    private String provinceCode;

    private HotelPresenter presenter;

    @OnClick(R.id.iv_create_hotel_back)
    public void back() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_hotel;
    }

    @OnClick(R.id.btn_create_hotel_create)
    public void createNet() {
        // Checks run in order of name, type, then region codes; the first failure shows its
        // message and stops.
        if (TextUtils.isEmpty(presenter.hotelTypeView.getHotelName())) {
            presenter.hotelTypeView.showMessage(presenter.context.getString(R.string.please_input_hotel_name));
            return;
        }
        if (presenter.hotelTypeView.getHotelTypeId() == -1) {
            presenter.hotelTypeView.showMessage(presenter.context.getString(R.string.please_choose_hotel_type));
            return;
        }
        // The request is sent only when all three codes are non-empty.
        if (!TextUtils.isEmpty(presenter.hotelTypeView.getProvinceCode()) && !TextUtils.isEmpty(presenter.hotelTypeView.getCityCode())
                && !TextUtils.isEmpty(presenter.hotelTypeView.getAreaCode())) {
            // Loading is shown before the request is built and sent.
            presenter.hotelTypeView.showLoading();
            HotelNewRequest request = new HotelNewRequest();
            request.setName(presenter.hotelTypeView.getHotelName());
            request.setTypeId(presenter.hotelTypeView.getHotelTypeId());
            request.setProvinceCode(presenter.hotelTypeView.getProvinceCode());
            request.setCityCode(presenter.hotelTypeView.getCityCode());
            request.setAreaCode(presenter.hotelTypeView.getAreaCode());
            // This path always marks the hotel as not foreign.
            request.setForeignCountry(false);
            // Work runs on the io scheduler and results arrive on the main thread, so
            // HotelNewSubscriber may update views.
            ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelNew(UserSession.getToken(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HotelNewSubscriber(presenter, presenter, presenter.hotelTypeView));
            return;
        }
        // Reached when any of the three codes is null or empty, for example after a pick whose
        // city index was out of range.
        presenter.hotelTypeView.showMessage(presenter.context.getString(R.string.please_choose_p_c_a));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first because loadCascade at the end of onCreate, createNet and onDestroy all
        // use it.
        presenter = new HotelPresenter(this, this);

        // 选择地址
        provincePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The three indexes select province, city and area. Every level is bounds- and
            // null-checked, so a missing city or area list shortens the text and leaves that code
            // empty. For example, an area index past its list yields "Province City".
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                StringBuilder addressBuilder = new StringBuilder();
                // Lower-level codes are cleared so a shorter selection cannot keep a city or area
                // from an earlier pick.
                cityCode = null;
                areaCode = null;

                if (options1 < provinces.size() && options1 >= 0) {
                    addressBuilder.append(provinces.get(options1).getPickerViewText());
                    // provinceCode is not cleared above, so an out-of-range province index keeps
                    // whatever code an earlier pick set.
                    provinceCode = provinces.get(options1).getProvinceCode();
                }

                if (options1 < cities.size() && options1 >= 0 &&
                        cities.get(options1) != null && options2 < cities.get(options1).size() && options2 >= 0) {
                    addressBuilder.append(" ").append(cities.get(options1).get(options2).getPickerViewText());
                    cityCode = cities.get(options1).get(options2).getCityCode();
                }

                if (options1 < areas.size() && options1 >= 0 &&
                        areas.get(options1) != null && areas.get(options1).size() > options2 && options2 >= 0 &&
                        areas.get(options1).get(options2) != null && areas.get(options1).get(options2).size() > options3
                        && options3 >= 0) {
                    addressBuilder.append(" ").append(areas.get(options1).get(options2).get(options3).getPickerViewText());
                    areaCode = areas.get(options1).get(options2).get(options3).getAreaCode();
                }

                tvAddress.setText(addressBuilder.toString());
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

        // 选择酒店类型
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first wheel is used; an out-of-range index leaves both the label and
                // hotelTypeId as they were, so -1 stays until a valid pick.
                if (options1 < hotelTypes.size() && options1 >= 0) {
                    tvType.setText(hotelTypes.get(options1).getPickerViewText());
                    hotelTypeId = hotelTypes.get(options1).getId();
                }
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

        // Runs after both pickers are built, because the result callbacks call setPicker on them.
        presenter.loadCascade();
        ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelType(UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotelTypesSubscriber(presenter, presenter, presenter.hotelTypeView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's resources after the base class finishes its own teardown.
        presenter.dispose();
    }

    @Override
    public void showHotelTypes(List<HotelType> hotelTypeList) {
        // A null list keeps the previous types; an empty list clears them, after which type()
        // refuses to open the picker.
        if (hotelTypeList != null) {
            this.hotelTypes.clear();
            this.hotelTypes.addAll(hotelTypeList);
            typePicker.setPicker(hotelTypes, null, null);

        }
    }

    @Override
    public void showProvinces(List<ProvinceBean> provinceBeans, List<List<CityBean>> cityBeans, List<List<List<AreaBean>>> areaBeans) {
        // All-or-nothing: if any of the three lists is null or empty the whole update is ignored
        // and earlier data stays.
        if (provinceBeans != null && cityBeans != null && areaBeans != null &&
                provinceBeans.size() > 0 && cityBeans.size() > 0 && areaBeans.size() > 0) {

            this.provinces.clear();
            this.cities.clear();
            this.areas.clear();

            this.provinces.addAll(provinceBeans);
            this.cities.addAll(cityBeans);
            this.areas.addAll(areaBeans);

            // The three lists are parallel: cities by province index, areas by province then city
            // index, as the selection listener reads them.
            provincePicker.setPicker(provinces, cities, areas);
        }
    }

    @OnClick(R.id.ll_create_hotel_address)
    public void address() {
        // Opens only once the cascade has loaded, so the listener never sees positions from an
        // empty picker.
        if (provincePicker != null && provinces.size() > 0 && cities.size() > 0 && areas.size() > 0) {
            provincePicker.show();
            hideKeyboard();
        }
    }

    @OnClick(R.id.ll_create_hotel_type)
    public void type() {
        if (typePicker != null && hotelTypes.size() > 0) {
            typePicker.show();
            hideKeyboard();
        }
    }

    @Override
    public String getHotelName() {
        // Trimmed, so a name of only spaces counts as empty in createNet.
        return etName.getText().toString().trim();
    }

    @Override
    public int getHotelTypeId() {
        return hotelTypeId;
    }

    @Override
    public String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public void onHotelCreated() {
        finish();
    }

    @OnClick(R.id.ll_create_hotel_country)
    public void country() {
        // Started with startActivity, so no chosen country comes back to this screen.
        startActivity(new Intent(this, ChooseCountryActivity.class));
    }
}
