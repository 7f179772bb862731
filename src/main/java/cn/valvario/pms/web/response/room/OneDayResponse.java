/*
 * Maps a list of per-room records under "data", with the same field set and JSON keys as the
 * calendar response's DataBean: id, room number, room type id and name, a dirty flag, Maintain
 * entries and two RoomStateOrder lists. The two classes share no code, so changing a key in one
 * leaves the other unchanged.
 */
package cn.valvario.pms.web.response.room;

import cn.valvario.pms.entity.room.Maintain;
import cn.valvario.pms.entity.room.RoomStateOrder;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房态日历查询房间实体返回
 */
public class OneDayResponse extends BaseResponse {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive fields default to 0 or false when their key is absent, while the list and
         * string fields stay null, so callers iterating maintains, orderRooms or bookRooms must
         * expect null.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("maintains")
        private List<Maintain> maintains;

        /**
         * Gson maps the key "isDirty" to this field by annotation; the accessors are named
         * isDirty() and setDirty(), which do not affect parsing.
         */
        @SerializedName("isDirty")
        private boolean isDirty;

        @SerializedName("orderRooms")
        private List<RoomStateOrder> orderRooms;

        @SerializedName("bookRooms")
        private List<RoomStateOrder> bookRooms;

        @SerializedName("roomNo")
        private String roomNo;

        @SerializedName("roomTypeId")
        private int roomTypeId;

        @SerializedName("roomType")
        private String roomType;

        public int getId() {
            return id;
        }

        public List<Maintain> getMaintains() {
            return maintains;
        }

        public boolean isDirty() {
            return isDirty;
        }

        public List<RoomStateOrder> getOrderRooms() {
            return orderRooms;
        }

        public List<RoomStateOrder> getBookRooms() {
            return bookRooms;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setMaintains(List<Maintain> maintains) {
            this.maintains = maintains;
        }

        public void setDirty(boolean dirty) {
            isDirty = dirty;
        }

        public void setOrderRooms(List<RoomStateOrder> orderRooms) {
            this.orderRooms = orderRooms;
        }

        public void setBookRooms(List<RoomStateOrder> bookRooms) {
            this.bookRooms = bookRooms;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public int getRoomTypeId() {
            return roomTypeId;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomTypeId(int roomTypeId) {
            this.roomTypeId = roomTypeId;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }
    }
}
