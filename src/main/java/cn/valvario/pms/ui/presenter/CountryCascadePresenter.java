/*
 * Fetches the province, city and area cascade from the country API on an io thread and reshapes it
 * into three index-aligned lists. The lists reach an AreaPickerView on the main thread. The
 * response's success flag and message are copied along, so onNext shows either the lists or the
 * message. Request failures also end in showMessage. The subscription's Disposable is handed to
 * addDisposable from BasePresenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.address.AreaBean;
import cn.valvario.pms.entity.address.CityBean;
import cn.valvario.pms.entity.address.ProviceAndCityAndArea;
import cn.valvario.pms.entity.address.ProvinceBean;
import cn.valvario.pms.ui.view.AreaPickerView;
import cn.valvario.pms.web.api.CountryApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.country.CascadeResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CountryCascadePresenter extends BasePresenter {

    AreaPickerView view;


    public CountryCascadePresenter(AreaPickerView view) {
        this.view = view;
    }

    /**
     * Returns at once; the result arrives later through the observer at the end of the chain.
     */
    public final void loadCascade() {
        ApiRetrofitHolder.getRetrofit().create(CountryApi.class)
                .cascade()
                .subscribeOn(Schedulers.io())
                // flatten the nested response into parallel province / city / area lists for the picker
                .map(new Function<CascadeResponse, ProviceAndCityAndArea>() {
                    @Override
                    public ProviceAndCityAndArea apply(CascadeResponse cascadeResponse) throws Exception {
                        // The flag and message are copied before data is checked, so a failed
                        // response with null data still reaches onNext with its message.
                        ProviceAndCityAndArea proviceAndCityAndArea = new ProviceAndCityAndArea();
                        proviceAndCityAndArea.setOk(cascadeResponse.isSuccess());
                        proviceAndCityAndArea.setMsg(cascadeResponse.getMsg());
                        List<CascadeResponse.DataBean> dataBeans = cascadeResponse.getData();
                        // With null data the three list setters are skipped, and the result
                        // carries only the flag and message.
                        if (null != dataBeans) {
                            List<ProvinceBean> provinceBeans = new ArrayList<>();
                            List<List<CityBean>> cityBeans = new ArrayList<>();
                            // The lists stay aligned by index: provinceBeans[i] pairs with
                            // cityBeans[i], and areaBeans[i][j] holds the areas of city j in
                            // province i. For example, two provinces with 3 and 2 cities give
                            // cityBeans sizes [3, 2], and areaBeans[1] has 2 inner lists.
                            List<List<List<AreaBean>>> areaBeans = new ArrayList<>();
                            for (CascadeResponse.DataBean dataBean : dataBeans) {
                                ProvinceBean provinceBean = new ProvinceBean();
                                provinceBean.setProvinceName(dataBean.getName());
                                provinceBean.setProvinceCode(dataBean.getCode());
                                List<CityBean> cityBeanList = new ArrayList<>();
                                List<List<AreaBean>> areaList = new ArrayList<>();
                                // getCities() and getAreas() are iterated without null checks; a
                                // NullPointerException thrown inside map is routed by RxJava to
                                // onError.
                                for (CascadeResponse.DataBean.CitiesBean citiesBean : dataBean.getCities()) {
                                    CityBean cityBean = new CityBean();
                                    cityBean.setCityName(citiesBean.getName());
                                    cityBean.setCityCode(citiesBean.getCode());
                                    List<AreaBean> areaBeanList = new ArrayList<>();

                                    for (CascadeResponse.DataBean.CitiesBean.AreasBean areasBean : citiesBean.getAreas()) {
                                        AreaBean areaBean = new AreaBean();
                                        areaBean.setAreaName(areasBean.getName());
                                        areaBean.setAreaCode(areasBean.getCode());
                                        areaBeanList.add(areaBean);
                                    }
                                    // The city and its area list are added in the same step, so
                                    // their indexes match; a city with no areas still gets an
                                    // empty list.
                                    cityBeanList.add(cityBean);
                                    areaList.add(areaBeanList);

                                }

                                // The province, its city list and its area lists are appended
                                // together, which keeps the three outer lists the same length.
                                provinceBeans.add(provinceBean);
                                cityBeans.add(cityBeanList);
                                areaBeans.add(areaList);
                            }

                            proviceAndCityAndArea.setProvinceBeans(provinceBeans);
                            proviceAndCityAndArea.setCityBeans(cityBeans);
                            proviceAndCityAndArea.setAreaBeans(areaBeans);
                        }

                        return proviceAndCityAndArea;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProviceAndCityAndArea>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ProviceAndCityAndArea providePerfecture) {
                        // Only isOk chooses between showing the lists and showing the message.
                        if (providePerfecture.isOk()) {
                            view.showProvinces(
                                    providePerfecture.getProvinceBeans(),
                                    providePerfecture.getCityBeans(),
                                    providePerfecture.getAreaBeans());
                        } else {
                            view.showMessage(providePerfecture.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is passed as it is and may be null for some
                        // exceptions.
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
