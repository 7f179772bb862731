package cn.valvario.pms.entity.pricetagroom;

import java.util.Calendar;

/**
 * One row of a custom billing plan: a date range and its price.
 */
public class BillingPlanCustom {
    /**
     * Both calendars start at the moment of construction; there are no setters, so they stay
     * non-null.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private double price;
    private boolean memberJoin;
    private boolean enterpriseJoin;

    /**
     * Returns the stored Calendar itself. Changing it changes this row.
     */
    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns the stored Calendar itself. Changing it changes this row.
     */
    public Calendar getStartCalendar() {
        return startCalendar;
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
}
