/*
 * Carries a list of PriceTagHourlyRoom entries read from the JSON key "data", null if the key is
 * absent.
 */
package cn.valvario.pms.web.response.roompricetag;

import cn.valvario.pms.entity.pricetagroom.PriceTagHourlyRoom;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllPriceTagHourlyRoomResponse extends BaseResponse{

    /**
     * Only this annotation links the field to "data"; the field's own name plays no part in
     * parsing.
     */
    @SerializedName("data")
    private List<PriceTagHourlyRoom> priceTagHourlyRooms;

    public List<PriceTagHourlyRoom> getPriceTagHourlyRooms() {
        return priceTagHourlyRooms;
    }

    public void setPriceTagHourlyRooms(List<PriceTagHourlyRoom> priceTagHourlyRooms) {
        this.priceTagHourlyRooms = priceTagHourlyRooms;
    }
}
