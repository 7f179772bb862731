/*
 * Groups ChooseRoom entries under one room-type name with its own hide flag. It is not Parcelable,
 * unlike ChooseRoom, so it stays in memory.
 */
package cn.valvario.pms.entity.order;

import java.util.ArrayList;
import java.util.List;

public class ChooseRoomType {
    /**
     * Starts as an empty list, so getChooseRooms returns null only after setChooseRooms(null). The
     * getter hands back this same list, so adding to it changes the group.
     */
    private List<ChooseRoom> chooseRooms = new ArrayList<>();   //房间列表
    private String roomType;                                    //房间类型
    private boolean isHide;                                     //是否隐藏

    public List<ChooseRoom> getChooseRooms() {
        return chooseRooms;
    }

    public String getRoomType() {
        return roomType;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setChooseRooms(List<ChooseRoom> chooseRooms) {
        this.chooseRooms = chooseRooms;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public String toString() {
        return "ChooseRoomType{" +
                "chooseRooms=" + chooseRooms +
                ", roomType='" + roomType + '\'' +
                ", isHide='" + isHide + '\'' +
                '}';
    }
}
