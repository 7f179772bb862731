/*
 * Carries a list of PriceTagFullRoom entries read from the JSON key "data", null if the key is
 * absent.
 */
package cn.valvario.pms.web.response.roompricetag;

import cn.valvario.pms.entity.pricetagroom.PriceTagFullRoom;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获得所有的全日房价标签
 */
public class AllPriceTagFullRoomResponse extends BaseResponse {

    /**
     * Renaming the field is harmless; changing the annotation changes which key Gson reads.
     */
    @SerializedName("data")
    private List<PriceTagFullRoom> priceTagFullRooms;

    public List<PriceTagFullRoom> getPriceTagFullRooms() {
        return priceTagFullRooms;
    }

    public void setPriceTagFullRooms(List<PriceTagFullRoom> priceTagFullRooms) {
        this.priceTagFullRooms = priceTagFullRooms;
    }
}
