package cn.valvario.pms.entity.pricetagroom;

/**
 * One row of a weekly billing plan: a day of the week and its price.
 */
public class BillingPlanWeek {
    /**
     * Day of the week, 0 for Sunday to 6 for Saturday. Null until a day is chosen.
     */
    private Integer type;
    private double price;
    private boolean memberJoin;
    private boolean enterpriseJoin;

    public double getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }

    public boolean isEnterpriseJoin() {
        return enterpriseJoin;
    }

    public boolean isMemberJoin() {
        return memberJoin;
    }

    public void setEnterpriseJoin(boolean enterpriseJoin) {
        this.enterpriseJoin = enterpriseJoin;
    }

    public void setMemberJoin(boolean memberJoin) {
        this.memberJoin = memberJoin;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
