/*
 * Describes a member rank as a name plus a list of per-room-type Price entries, bound from JSON by
 * @SerializedName. The nested Price type holds one room type's deposit and discount, and the outer
 * class keeps the list as given.
 */
package cn.valvario.pms.web.request.member;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberRankRequest {
    @SerializedName(value = "name")
    private String name;
    /**
     * The list is stored as received: it is null when the key is absent and empty for [], and
     * duplicate roomTypeId entries are not merged.
     */
    @SerializedName(value = "prices")
    private List<Price> prices;
    /**
     * rankId is boxed, so a request may leave it out and read back null.
     */
    @SerializedName(value = "rankId")
    private Integer rankId;

    public String getName() {
        return name;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public Integer getRankId() {
        return rankId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public void setRankId(Integer rankId) {
        this.rankId = rankId;
    }

    public static class Price {
        @SerializedName(value = "deposit")
        private double deposit;
        @SerializedName(value = "discount")
        private double discount;
        @SerializedName(value = "roomTypeId")
        private int roomTypeId;

        public double getDeposit() {
            return deposit;
        }

        public double getDiscount() {
            return discount;
        }

        public int getRoomTypeId() {
            return roomTypeId;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setRoomTypeId(int roomTypeId) {
            this.roomTypeId = roomTypeId;
        }
    }
}
