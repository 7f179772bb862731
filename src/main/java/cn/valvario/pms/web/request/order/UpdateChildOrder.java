/*
 * Carries one room of an order update: the same room fields as SubmitOrderRequest.RoomsBean plus
 * order_id, book_id and a per-room remark, with services and consumers typed as ServiceUpdate and
 * ConsumerUpdate. UpdateOrderRequest holds a list of these as its rooms.
 */
package cn.valvario.pms.web.request.order;

import cn.valvario.pms.entity.order.OrderRoomPrice;

import java.util.List;

public class UpdateChildOrder {
    /**
     * order_id and book_id are boxed and may be null, while room_id and ct_id are primitives that
     * read 0 when absent.
     */
    private Integer order_id;
    private Integer book_id;
    private int room_id;
    private int ct_id;
    /**
     * preArrivedTime stays a raw string; no parsing happens here.
     */
    private String preArrivedTime;
    /**
     * As in RoomsBean, days and hours are independent nullable Integers.
     */
    private Integer days;
    private Integer hours;
    private String remark;
    /**
     * The lists are stored as given: null if absent, empty for [], with no deduplication of
     * entries.
     */
    private List<OrderRoomPrice> prices;
    private List<ServiceUpdate> services;
    private List<ConsumerUpdate> consumers;

    public Integer getBook_id() {
        return book_id;
    }

    public List<ConsumerUpdate> getConsumers() {
        return consumers;
    }

    public int getCt_id() {
        return ct_id;
    }

    public Integer getDays() {
        return days;
    }

    public Integer getHours() {
        return hours;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public String getPreArrivedTime() {
        return preArrivedTime;
    }

    public List<OrderRoomPrice> getPrices() {
        return prices;
    }

    public String getRemark() {
        return remark;
    }

    public int getRoom_id() {
        return room_id;
    }

    public List<ServiceUpdate> getServices() {
        return services;
    }

    public void setBook_id(Integer book_id) {
        this.book_id = book_id;
    }

    public void setConsumers(List<ConsumerUpdate> consumers) {
        this.consumers = consumers;
    }

    public void setCt_id(int ct_id) {
        this.ct_id = ct_id;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public void setPreArrivedTime(String preArrivedTime) {
        this.preArrivedTime = preArrivedTime;
    }

    public void setPrices(List<OrderRoomPrice> prices) {
        this.prices = prices;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setServices(List<ServiceUpdate> services) {
        this.services = services;
    }

}
