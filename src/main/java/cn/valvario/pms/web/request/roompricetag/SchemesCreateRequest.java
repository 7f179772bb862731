package cn.valvario.pms.web.request.roompricetag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body that creates price schemes for one room type: an int schemeType plus two lists,
 * times and weeks. Time entries carry a date range, a price and enterprise and member join flags.
 * Week entries carry a type, a price and the same two flags. Gson fills the outer object and both
 * nested classes from the annotated keys. The nested classes are static, so Gson can build them
 * without an enclosing instance.
 */
public class SchemesCreateRequest {

    @SerializedName("roomTypeId")
    private int roomTypeId;
    /**
     * No check here ties schemeType to which of the two lists is filled; both may be present,
     * empty or null.
     */
    @SerializedName("schemeType")
    private int schemeType;
    /**
     * Either list stays null when its key is absent, and each getter returns the stored list
     * itself.
     */
    @SerializedName("times")
    private List<Time> times;
    @SerializedName("weeks")
    private List<Week> weeks;

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public int getSchemeType() {
        return schemeType;
    }
    public List<Time> getTimes() {
        return times;
    }
    public List<Week> getWeeks() {
        return weeks;
    }
    
    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }
    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }
    public void setTimes(List<Time> times) {
        this.times = times;
    }
    public void setWeeks(List<Week> weeks) {
        this.weeks = weeks;
    }

    /**
     * One dated price entry. sDate and eDate stay strings with no parsing or ordering check, so an
     * end before the start passes through unchanged.
     */
    public static class Time {

        @SerializedName("eDate")
        private String eDate;
        @SerializedName("isEnterpriseJoin")
        private boolean isEnterpriseJoin;
        @SerializedName("isMemberJoin")
        private boolean isMemberJoin;
        @SerializedName("price")
        private double price;
        @SerializedName("sDate")
        private String sDate;

        public double getPrice() {
            return price;
        }

        public String geteDate() {
            return eDate;
        }

        public String getsDate() {
            return sDate;
        }

        /**
         * The boolean fields are named isEnterpriseJoin and isMemberJoin, so the accessors drop
         * the repeated prefix, for example setEnterpriseJoin. Gson still binds through the
         * annotation to the key isEnterpriseJoin, not through these method names.
         */
        public boolean isEnterpriseJoin() {
            return isEnterpriseJoin;
        }

        public boolean isMemberJoin() {
            return isMemberJoin;
        }

        public void setEnterpriseJoin(boolean enterpriseJoin) {
            isEnterpriseJoin = enterpriseJoin;
        }

        public void setMemberJoin(boolean memberJoin) {
            isMemberJoin = memberJoin;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void seteDate(String eDate) {
            this.eDate = eDate;
        }

        public void setsDate(String sDate) {
            this.sDate = sDate;
        }
    }

    /**
     * One price entry selected by an int type, with no range check on type. Its flags and price
     * mirror those of Time, but it has no date range.
     */
    public static class Week {

        /**
         * isEnterpriseJoin : true
         * isMemberJoin : true
         * price : 10
         * type : 0
         */
        @SerializedName("isEnterpriseJoin")
        private boolean isEnterpriseJoin;
        @SerializedName("isMemberJoin")
        private boolean isMemberJoin;
        @SerializedName("price")
        private double price;
        @SerializedName("type")
        private int type;
        /**
         * Primitive fields, so a missing key leaves price 0, type 0 and both flags false.
         */
        public double getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public boolean isEnterpriseJoin() {
            return isEnterpriseJoin;
        }

        public boolean isMemberJoin() {
            return isMemberJoin;
        }

        public void setEnterpriseJoin(boolean enterpriseJoin) {
            isEnterpriseJoin = enterpriseJoin;
        }

        public void setMemberJoin(boolean memberJoin) {
            isMemberJoin = memberJoin;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
