/*
 * Request body that sets a room type's full-day price and deposit, bound by Gson to the keys
 * deposit, price and roomTypeId.
 */
package cn.valvario.pms.web.request.roompricetag;

import com.google.gson.annotations.SerializedName;

public class EditPriceTagFullRoomRequest {

    /**
     * This explicit no-arg constructor is what Gson runs, so every field starts at 0 and keeps
     * that value when its key is absent.
     */
    public EditPriceTagFullRoomRequest() {
    }

    /**
     * Deposit and price are plain doubles, with no rounding or sign check here.
     */
    @SerializedName("deposit")
    private double deposit;

    @SerializedName("price")
    private double price;

    @SerializedName("roomTypeId")
    private int roomTypeId;

    public double getDeposit() {
        return deposit;
    }

    public double getPrice() {
        return price;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }
}
