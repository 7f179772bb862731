/*
 * Gson target for one row of per-room-type statistics: id and name plus room, empty, used,
 * unusable and sellable counts and a rate. It holds no logic; Gson fills the fields directly and
 * the accessors expose them.
 */
package cn.valvario.pms.entity.room;

import com.google.gson.annotations.SerializedName;

public class RoomTypeTable {

    /**
     * The annotations pin each JSON key to its current field name, so renaming a field does not
     * change the key.
     */
    @SerializedName("avaSaleCount")
    private int avaSaleCount;

    @SerializedName("emptyCount")
    private int emptyCount;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("rate")
    private double rate;

    @SerializedName("roomCount")
    private int roomCount;

    /**
     * The JSON key here is unuseable, while RoomTable uses totalUnuseable.
     */
    @SerializedName("unuseable")
    private int unuseable;

    @SerializedName("usedCount")
    private int usedCount;

    /**
     * Gson can use this no-arg constructor; a JSON key that is missing leaves its field at 0 or
     * null.
     */
    public RoomTypeTable() {
    }
    public int getAvaSaleCount() {
        return avaSaleCount;
    }

    public int getEmptyCount() {
        return emptyCount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRate() {
        return rate;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public int getUnuseable() {
        return unuseable;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setAvaSaleCount(int avaSaleCount) {
        this.avaSaleCount = avaSaleCount;
    }

    public void setEmptyCount(int emptyCount) {
        this.emptyCount = emptyCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setUnuseable(int unuseable) {
        this.unuseable = unuseable;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }
}
