/*
 * Identifies what to cancel by order_id and book_id, under snake-case keys set by @SerializedName;
 * both are boxed Integers, so either can be left out and reads as null.
 */
package cn.valvario.pms.web.request.order;

import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest {
    @SerializedName(value = "order_id")
    private Integer order_id;//	Int	是	订单号
    @SerializedName(value = "book_id")
    private Integer book_id;


    public Integer getBook_id() {
        return book_id;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public void setBook_id(Integer book_id) {
        this.book_id = book_id;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }
}
