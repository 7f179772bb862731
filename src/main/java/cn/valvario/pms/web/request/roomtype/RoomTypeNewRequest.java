/*
 * Holds the input for creating a room type as a Gson-mapped bean. Each private field is bound to a
 * JSON key by @SerializedName and is read or written only through plain getters and setters, with
 * no checks or derived values. The JSON key, not the Java name, fixes the wire format, so renaming
 * a field is harmless but changing an annotation breaks the exchange.
 */
package cn.valvario.pms.web.request.roomtype;

import cn.valvario.pms.entity.room.RoomAdd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomTypeNewRequest {

    /**
     * name : 房型名称
     * roomTypeId : 57   房型id
     * roomCollections : [{}]
     * wholeDayRoomPrice : 50   全天价格
     * deposit : 50
     * hourRoomEnabled : true
     * hourRoomPrice : 34
     * bedTypeId : 1
     * liveNo : 4
     */

    @SerializedName("name")
    private String name;
    /**
     * Boxed, so it is null when the key is absent or was never set.
     */
    @SerializedName("roomTypeId")
    private Integer roomTypeId;
    @SerializedName("roomCollections")
    private List<RoomAdd> roomCollections;
    /**
     * Bound to wholeDayRoomPrice even though the Java name is price, so getPrice and setPrice
     * carry the whole-day rate.
     */
    @SerializedName("wholeDayRoomPrice")
    private Double  price;
    @SerializedName("deposit")
    private Double  deposit;
    /**
     * Primitive, so a missing bedTypeId or liveNo reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("bedTypeId")
    private int  bedTypeId;
    @SerializedName("liveNo")
    private int  liveNo;
    /**
     * Defaults to false when the key is absent, while the boxed hourRoomPrice below stays null in
     * that case.
     */
    @SerializedName("hourRoomEnabled")
    private boolean  hourRoomEnabled;
    @SerializedName("hourRoomPrice")
    private Double  hourRoomPrice;

    public int getBedTypeId() {
        return bedTypeId;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getHourRoomPrice() {
        return hourRoomPrice;
    }

    public int getLiveNo() {
        return liveNo;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public List<RoomAdd> getRoomCollections() {
        return roomCollections;
    }

    public Integer getRoomTypeId() {
        return roomTypeId;
    }

    public boolean isHourRoomEnabled() {
        return hourRoomEnabled;
    }

    public void setBedTypeId(int bedTypeId) {
        this.bedTypeId = bedTypeId;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setHourRoomEnabled(boolean hourRoomEnabled) {
        this.hourRoomEnabled = hourRoomEnabled;
    }

    public void setHourRoomPrice(Double hourRoomPrice) {
        this.hourRoomPrice = hourRoomPrice;
    }

    public void setLiveNo(int liveNo) {
        this.liveNo = liveNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRoomCollections(List<RoomAdd> roomCollections) {
        this.roomCollections = roomCollections;
    }

    public void setRoomTypeId(Integer roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

}
