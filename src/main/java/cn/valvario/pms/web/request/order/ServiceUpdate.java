/*
 * Pairs s_id with an actualNum count; UpdateChildOrder carries a list of these, with the same
 * fields as SubmitOrderRequest's ServicesBean.
 */
package cn.valvario.pms.web.request.order;

public class ServiceUpdate {
    private int actualNum;
    private int s_id;

    public int getActualNum() {
        return actualNum;
    }

    public int getS_id() {
        return s_id;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }
}
