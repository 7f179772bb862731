package cn.valvario.pms.web.request.roompricetag;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a room type's hourly pricing, bound by Gson to the keys listed in the sample
 * above. The start and end points are strings in the sample's hour:minute form. In that sample the
 * end point (09:00) is earlier than the start point (22:00), and nothing here parses the points or
 * requires the end to follow the start.
 */
public class EditPriceTagHourlyRoomRequest {
    /**
     * endPoint : 09:00
     * maxHours : 3
     * price : 213
     * roomTypeId : 1
     * startPoint : 22:00
     * startPrice : 21
     */
    @SerializedName("endPoint")
    private String endPoint;

    /**
     * maxHours is an int count, and price and startPrice are separate doubles. No relation between
     * the two prices, and no bound on maxHours, is enforced here, so 0 comes through for any
     * missing key.
     */
    @SerializedName("maxHours")
    private int maxHours;

    @SerializedName("price")
    private double price;

    @SerializedName("roomTypeId")
    private int roomTypeId;

    @SerializedName("startPoint")
    private String startPoint;

    @SerializedName("startPrice")
    private double startPrice;

    public String getEndPoint() {
        return endPoint;
    }

    public int getMaxHours() {
        return maxHours;
    }

    public double getPrice() {
        return price;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setMaxHours(int maxHours) {
        this.maxHours = maxHours;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }
    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }
}
