package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.address.AreaBean;
import cn.valvario.pms.entity.address.CityBean;
import cn.valvario.pms.entity.address.ProvinceBean;

import java.util.List;

/**
 * 这个View负责地址选择功能
 */

public interface AreaPickerView extends BaseView {

    /**
     * 显示省市区地址列表
     *
     * @param provinceBeanList
     * @param cityBeanList
     * @param districtBeanList
     */
    void showProvinces(List<ProvinceBean> provinceBeanList,
                       List<List<CityBean>> cityBeanList,
                       List<List<List<AreaBean>>> districtBeanList);
}
