/*
 * Holds log-query filters and paging values bound from JSON, with each key pinned by
 * @SerializedName to the field's own name; the class is marked @Deprecated. Plain getters and
 * setters are its only behaviour.
 */
package cn.valvario.pms.web.request.log;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class LogManagementRequest {
    /**
     * Both dates are kept as raw strings; nothing here parses them, checks their format or checks
     * that sDate comes before eDate.
     */
    @SerializedName(value = "eDate")
    private String eDate;//String	否	结束日期
    @SerializedName(value = "sDate")
    private String sDate;//String	否	开始日期
    /**
     * The three optional ids are boxed, so an absent key stays null and can be told apart from an
     * explicit 0.
     */
    @SerializedName(value = "bookOrderId")
    private Integer bookOrderId;//Int	否	预订单号
    @SerializedName(value = "operatorId")
    private Integer operatorId;//Int	否	操作人Id
    @SerializedName(value = "orderId")
    private Integer orderId;//Int	否	订单号
    /**
     * p and s are primitive ints, so a missing key reads as 0.
     */
    @SerializedName(value = "p")
    private int p;//Int	是	当前页号
    @SerializedName(value = "s")
    private int s;//Int	是	每页多少条

    public Integer getBookOrderId() {
        return bookOrderId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public int getP() {
        return p;
    }

    public int getS() {
        return s;
    }

    public String geteDate() {
        return eDate;
    }

    public String getsDate() {
        return sDate;
    }

    public void setBookOrderId(Integer bookOrderId) {
        this.bookOrderId = bookOrderId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }
}
