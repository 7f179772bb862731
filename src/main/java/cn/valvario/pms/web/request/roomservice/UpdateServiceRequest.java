/*
 * Request body for updating a room service. It has no mapping annotations, so binding goes by the
 * field names as written, such as s_id and disabled.
 */
package cn.valvario.pms.web.request.roomservice;

public class UpdateServiceRequest {

    private String desc;
    /**
     * disabled is an int rather than a boolean, so any integer value passes through unchecked.
     */
    private int disabled;
    /**
     * s_id is the only id here. Unlike AddServiceRequest, this request carries no cat_id, so the
     * category is not part of the update.
     */
    private int s_id;
    private String serviceName;
    private String servicePicUrl;
    /**
     * Primitive fields default to 0 when absent, and the strings default to null, so a partial
     * body still produces an object with those defaults.
     */
    private double servicePrice;

    public String getDesc() {
        return desc;
    }

    public int getDisabled() {
        return disabled;
    }

    public int getS_id() {
        return s_id;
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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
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
