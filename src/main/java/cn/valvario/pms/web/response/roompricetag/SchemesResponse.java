/*
 * Maps a single scheme object under "data": its id and hotel id, bed type, deposit, hourly and
 * whole-day prices, a flag for hourly rooms, liveNo, a scheme type code, timestamps and two nested
 * lists. TimesBean entries tie a price to a start and end date, while WeeksBean entries tie a
 * price to a name and a type code; both also carry hotel and room type ids and the
 * isEnterpriseJoin and isMemberJoin flags. Gson fills every level from the annotated keys, and the
 * classes only store and return values, doing no validation or conversion of their own.
 */
package cn.valvario.pms.web.response.roompricetag;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * 获取方案
 */
public class SchemesResponse extends BaseResponse {

    /**
     * Null when the payload has no "data" object; every getter below is reached through it, so
     * callers must check before use.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("bedTypeId")
        private int bedTypeId;
        /**
         * createdAt and updatedAt are kept as raw strings and never parsed here, unlike the Date
         * fields in TimesBean, so their format is whatever the payload sends.
         */
        @SerializedName("createdAt")
        private String createdAt;
        /**
         * deposit, hourRoomPrice and wholeDayRoomPrice are int while the nested prices are double;
         * Gson accepts 120 or 120.0 for an int field but rejects 120.5 with a parse error instead
         * of rounding.
         */
        @SerializedName("deposit")
        private int deposit;
        @SerializedName("hotelId")
        private int hotelId;
        /**
         * Stays false when the key is missing, so an absent flag reads the same as a disabled one.
         */
        @SerializedName("hourRoomEnabled")
        private boolean hourRoomEnabled;
        @SerializedName("hourRoomPrice")
        private int hourRoomPrice;
        @SerializedName("id")
        private int id;
        @SerializedName("liveNo")
        private int liveNo;
        @SerializedName("name")
        private String name;
        /**
         * schemeType is passed through as a bare int; no constants or checks in this class limit
         * its values.
         */
        @SerializedName("schemeType")
        private int schemeType;
        /**
         * times and weeks stay null, not empty, when their keys are absent, so loops over
         * getTimes() or getWeeks() need a null check.
         */
        @SerializedName("times")
        private List<TimesBean> times;
        @SerializedName("updatedAt")
        private String updatedAt;
        @SerializedName("weeks")
        private List<WeeksBean> weeks;
        @SerializedName("wholeDayRoomPrice")
        private int wholeDayRoomPrice;

        public int getBedTypeId() {
            return bedTypeId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getDeposit() {
            return deposit;
        }

        public int getHotelId() {
            return hotelId;
        }

        public int getHourRoomPrice() {
            return hourRoomPrice;
        }

        public int getId() {
            return id;
        }

        public int getLiveNo() {
            return liveNo;
        }

        public String getName() {
            return name;
        }

        public int getSchemeType() {
            return schemeType;
        }

        public List<TimesBean> getTimes() {
            return times;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public List<WeeksBean> getWeeks() {
            return weeks;
        }

        public int getWholeDayRoomPrice() {
            return wholeDayRoomPrice;
        }

        public boolean isHourRoomEnabled() {
            return hourRoomEnabled;
        }

        public void setBedTypeId(int bedTypeId) {
            this.bedTypeId = bedTypeId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public void setHotelId(int hotelId) {
            this.hotelId = hotelId;
        }

        public void setHourRoomEnabled(boolean hourRoomEnabled) {
            this.hourRoomEnabled = hourRoomEnabled;
        }

        public void setHourRoomPrice(int hourRoomPrice) {
            this.hourRoomPrice = hourRoomPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLiveNo(int liveNo) {
            this.liveNo = liveNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSchemeType(int schemeType) {
            this.schemeType = schemeType;
        }

        public void setTimes(List<TimesBean> times) {
            this.times = times;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWeeks(List<WeeksBean> weeks) {
            this.weeks = weeks;
        }

        public void setWholeDayRoomPrice(int wholeDayRoomPrice) {
            this.wholeDayRoomPrice = wholeDayRoomPrice;
        }

        /**
         * Each entry pairs a price with a date range given by sDate and eDate, plus the hotel and
         * room type ids it carries and the two flags read from isEnterpriseJoin and isMemberJoin.
         */
        public static class TimesBean {

            @SerializedName("createdAt")
            private String createdAt;
            /**
             * eDate and sDate are java.util.Date, so Gson parses them with the date format
             * configured on the Gson instance doing the parsing; a string it cannot parse makes
             * the whole deserialization fail.
             */
            @SerializedName("eDate")
            private Date eDate;
            @SerializedName("hotelId")
            private int hotelId;
            @SerializedName("id")
            private int id;
            /**
             * The keys isEnterpriseJoin and isMemberJoin map to these fields by annotation, while
             * the setters drop the is prefix; a missing key leaves the flag false.
             */
            @SerializedName("isEnterpriseJoin")
            private boolean isEnterpriseJoin;
            @SerializedName("isMemberJoin")
            private boolean isMemberJoin;
            /**
             * price is double here, so fractional values such as 99.5 are kept, in contrast to the
             * int prices on the parent DataBean.
             */
            @SerializedName("price")
            private double price;
            @SerializedName("roomTypeId")
            private int roomTypeId;
            @SerializedName("sDate")
            private Date sDate;
            @SerializedName("updatedAt")
            private String updatedAt;

            public String getCreatedAt() {
                return createdAt;
            }

            public int getHotelId() {
                return hotelId;
            }

            public int getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }

            public int getRoomTypeId() {
                return roomTypeId;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            /**
             * Accessor names keep the field's lowercase second letter, geteDate and getsDate
             * rather than getEDate and getSDate; Gson ignores accessors, so these names do not
             * affect the eDate and sDate keys.
             */
            public Date geteDate() {
                return eDate;
            }

            public Date getsDate() {
                return sDate;
            }

            public boolean isEnterpriseJoin() {
                return isEnterpriseJoin;
            }

            public boolean isMemberJoin() {
                return isMemberJoin;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setEnterpriseJoin(boolean enterpriseJoin) {
                isEnterpriseJoin = enterpriseJoin;
            }

            public void setHotelId(int hotelId) {
                this.hotelId = hotelId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemberJoin(boolean memberJoin) {
                isMemberJoin = memberJoin;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRoomTypeId(int roomTypeId) {
                this.roomTypeId = roomTypeId;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void seteDate(Date eDate) {
                this.eDate = eDate;
            }

            public void setsDate(Date sDate) {
                this.sDate = sDate;
            }
        }

        /**
         * Each entry pairs a price with a name and an int type code, plus hotel and room type ids
         * and the same two flags as TimesBean, but carries no dates.
         */
        public static class WeeksBean {

            @SerializedName("createdAt")
            private String createdAt;
            @SerializedName("hotelId")
            private int hotelId;
            @SerializedName("id")
            private int id;
            @SerializedName("isEnterpriseJoin")
            private boolean isEnterpriseJoin;
            @SerializedName("isMemberJoin")
            private boolean isMemberJoin;
            @SerializedName("name")
            private String name;
            /**
             * As in TimesBean, price is double, unlike the parent's int prices.
             */
            @SerializedName("price")
            private double price;
            @SerializedName("roomTypeId")
            private int roomTypeId;
            /**
             * type is kept as a raw int; this class defines no meaning or allowed range for it.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("updatedAt")
            private String updatedAt;

            public String getCreatedAt() {
                return createdAt;
            }

            public int getHotelId() {
                return hotelId;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public int getRoomTypeId() {
                return roomTypeId;
            }

            public int getType() {
                return type;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public boolean isEnterpriseJoin() {
                return isEnterpriseJoin;
            }

            public boolean isMemberJoin() {
                return isMemberJoin;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            /**
             * setEnterpriseJoin and setMemberJoin write the is-prefixed fields; the JSON keys stay
             * isEnterpriseJoin and isMemberJoin regardless of these method names.
             */
            public void setEnterpriseJoin(boolean enterpriseJoin) {
                isEnterpriseJoin = enterpriseJoin;
            }

            public void setHotelId(int hotelId) {
                this.hotelId = hotelId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemberJoin(boolean memberJoin) {
                isMemberJoin = memberJoin;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRoomTypeId(int roomTypeId) {
                this.roomTypeId = roomTypeId;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Like createdAt, updatedAt is stored as the raw string from the payload.
             */
            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }
        }
    }
}
