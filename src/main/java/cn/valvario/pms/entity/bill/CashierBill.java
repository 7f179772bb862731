/*
 * Extends Bill with a year-month header string and a numeric header id, set and read only through
 * plain accessors; Bill's parcel code covers neither field.
 */
package cn.valvario.pms.entity.bill;

public class CashierBill extends Bill {
    private String headerYMonth;
    private long headerId;

    public long getHeaderId() {
        return headerId;
    }

    public String getHeaderYMonth() {
        return headerYMonth;
    }

    public void setHeaderId(long headerId) {
        this.headerId = headerId;
    }

    public void setHeaderYMonth(String headerYMonth) {
        this.headerYMonth = headerYMonth;
    }
}
