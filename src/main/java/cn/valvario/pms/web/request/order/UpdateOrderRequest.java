/*
 * Carries an order update: the header of SubmitOrderRequest plus order_id and book_id, with rooms
 * as a list of UpdateChildOrder. Every header value is a String or a boxed Integer, so any one
 * left out reads as null.
 */
package cn.valvario.pms.web.request.order;

import java.util.List;

public class UpdateOrderRequest {
    private String mobilePhone;
    private Integer enterPriseId;
    private String contacter;
    private Integer memberId;
    private Integer order_id;
    /**
     * Unlike in SubmitOrderRequest, touristTypeId is an Integer here, so an absent value is null
     * instead of 0.
     */
    private Integer touristTypeId;
    /**
     * book_id and order_id are both nullable, and each child in rooms carries its own order_id and
     * book_id as well.
     */
    private Integer book_id;

    public Integer getBook_id() {
        return book_id;
    }

    /**
     * remark and rooms are declared after the book_id getter; where they sit has no effect on
     * binding or on the accessors.
     */
    private String remark;
    private List<UpdateChildOrder> rooms;

    public String getContacter() {
        return contacter;
    }

    public Integer getEnterPriseId() {
        return enterPriseId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public String getRemark() {
        return remark;
    }

    public List<UpdateChildOrder> getRooms() {
        return rooms;
    }

    public Integer getTouristTypeId() {
        return touristTypeId;
    }

    public void setBook_id(Integer book_id) {
        this.book_id = book_id;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setEnterPriseId(Integer enterPriseId) {
        this.enterPriseId = enterPriseId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRooms(List<UpdateChildOrder> rooms) {
        this.rooms = rooms;
    }

    public void setTouristTypeId(Integer touristTypeId) {
        this.touristTypeId = touristTypeId;
    }
}
