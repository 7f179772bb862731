/*
 * Plain data holder for one employee approval record received as JSON, with each field bound to
 * its JSON key by @SerializedName and read or changed only through getters and setters; unlike the
 * other entities here it implements neither Parcelable nor Serializable, so it cannot be put into
 * an Intent or Bundle as is.
 */
package cn.valvario.pms.entity.employee;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Description : 员工审核实体
 */

public class EmployeeApprove {

    /**
     * id : 12
     * user_id : 20
     * operator_id : 24
     * hotel_id : 6
     * status : 1
     * isAggree : 1
     * updatedAt : 2017-05-24T05:28:22.000Z
     * createdAt : 2017-05-24T05:28:22.000Z
     */

    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("operator_id")
    private int operatorId;
    @SerializedName("hotel_id")
    private int hotelId;
    @SerializedName("status")
    private int status;
    /**
     * The JSON key is spelled isAggree, so the annotation must keep that spelling for the value to
     * be filled; the int fields stay 0 when their key is absent.
     */
    @SerializedName("isAggree")
    private int isAggree;
    /**
     * How the JSON text becomes a Date depends on the date settings of the Gson instance doing the
     * parsing.
     */
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("createdAt")
    private Date createdAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getId() {
        return id;
    }

    public int getIsAggree() {
        return isAggree;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public int getStatus() {
        return status;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAggree(int isAggree) {
        this.isAggree = isAggree;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
