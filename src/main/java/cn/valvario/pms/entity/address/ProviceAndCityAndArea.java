/*
 * Bundles a flat province list, a two-level city list and a three-level area list, along with a
 * message string and an ok flag. The class only gets and sets these values. It keeps no link
 * between the levels and does not check that the list sizes match.
 */
package cn.valvario.pms.entity.address;

import java.util.List;

public class ProviceAndCityAndArea {

    /**
     * Three levels of nesting, one more than cityBeans and two more than provinceBeans.
     */
    private List<List<List<AreaBean>>> areaBeans;

    private List<List<CityBean>> cityBeans;

    private String msg;

    private List<ProvinceBean> provinceBeans;

    /**
     * The field is named isOk, but its accessors are isOk() and setOk(boolean).
     */
    private boolean isOk;

    public List<List<List<AreaBean>>> getAreaBeans() {
        return areaBeans;

    }

    public List<List<CityBean>> getCityBeans() {
        return cityBeans;
    }

    public String getMsg() {
        return msg;
    }

    public List<ProvinceBean> getProvinceBeans() {
        return provinceBeans;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setAreaBeans(List<List<List<AreaBean>>> areaBeans) {
        this.areaBeans = areaBeans;
    }

    public void setCityBeans(List<List<CityBean>> cityBeans) {
        this.cityBeans = cityBeans;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public void setProvinceBeans(List<ProvinceBean> provinceBeans) {
        this.provinceBeans = provinceBeans;
    }

    /**
     * Prints only the three lists; msg and isOk are left out of the text.
     */
    @Override
    public String toString() {
        return "ProviceAndCityAndArea{" +
                "provinceBeans=" + provinceBeans +
                ", cityBeans=" + cityBeans +
                ", areaBeans=" + areaBeans +
                '}';
    }
}
