/*
 * Holds one day's totals for a report as parsed from JSON: the day as a Date and as text, plus a
 * total amount and a refund amount. The snake_case keys refund_amount and total_amount map onto
 * camelCase fields.
 */
package cn.valvario.pms.entity.report;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BarReceived {

    @SerializedName("date")
    private Date date;

    @SerializedName("day")
    private String day;

    /**
     * Stored as a double with no sign or range check. If the key is absent it stays 0.0.
     */
    @SerializedName("refund_amount")
    private double refundAmount;

    @SerializedName("total_amount")
    private double totalAmount;

    public Date getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String toString() {
        // The output leaves out date, so two records with the same day text print the same even
        // when their Date values differ.
        return "BarReceived{" +
                "day='" + day + '\'' +
                ", totalAmount=" + totalAmount +
                ", refundAmount=" + refundAmount +
                '}';
    }
}
