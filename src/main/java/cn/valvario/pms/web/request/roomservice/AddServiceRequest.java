/*
 * Request body for adding a room service. It has no mapping annotations, so any name-based binding
 * uses the field names as written, including the snake_case cat_id.
 */
package cn.valvario.pms.web.request.roomservice;

public class AddServiceRequest {

    /**
     * Primitive int, so an absent category id arrives as 0 rather than null.
     */
    private int cat_id;
    private String desc;
    private String serviceName;
    private String servicePicUrl;
    /**
     * Price is a double with no sign or rounding check. desc and servicePicUrl are free strings
     * with no length or format check here.
     */
    private double servicePrice;

    public int getCat_id() {
        return cat_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServicePicUrl() {
        return servicePicUrl;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePicUrl(String servicePicUrl) {
        this.servicePicUrl = servicePicUrl;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }
}
