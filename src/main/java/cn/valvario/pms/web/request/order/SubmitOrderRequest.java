/*
 * Carries a new order as a tree: header fields for the member, enterprise, tourist type, contact
 * and remark, then a rooms list of RoomsBean. Each RoomsBean names a room and a ct_id, gives an
 * expected arrival time and days or hours, and holds its own prices, services and consumers lists,
 * with prices typed as the entity OrderRoomPrice. The nested ServicesBean and ConsumersBean have
 * the same fields as ServiceUpdate and ConsumerUpdate, which are used for updates. No field
 * carries @SerializedName, so name-based binding uses the Java names as written.
 */
package cn.valvario.pms.web.request.order;

import cn.valvario.pms.entity.order.OrderRoomPrice;

import java.util.List;

public class SubmitOrderRequest {
    /**
     * memberId and enterPriseId are boxed, so an order with neither yields null for both;
     * touristTypeId is a primitive and reads 0 when absent.
     */
    private Integer memberId;
    private Integer enterPriseId;
    private int touristTypeId;
    private String contacter;
    private String mobilePhone;
    private String remark;
    /**
     * rooms is kept as received: it is null when absent, and nothing here requires at least one
     * room.
     */
    private List<RoomsBean> rooms;

    public String getContacter() {
        return contacter;
    }

    public Integer getEnterPriseId() {
        return enterPriseId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getRemark() {
        return remark;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public int getTouristTypeId() {
        return touristTypeId;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setEnterPriseId(Integer enterPriseId) {
        this.enterPriseId = enterPriseId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    public void setTouristTypeId(int touristTypeId) {
        this.touristTypeId = touristTypeId;
    }

    public static class RoomsBean {
        private int room_id;
        private int ct_id;
        /**
         * preArrivedTime is a raw string with no parsing or format check here.
         */
        private String preArrivedTime;
        /**
         * days and hours are both nullable Integers; this class lets both be set, both be null or
         * either be set alone, and leaves the choice between them to the code that reads it.
         */
        private Integer days;
        private Integer hours;
        /**
         * Prices reuse the entity class OrderRoomPrice directly, so the JSON for each entry must
         * match that class's fields.
         */
        private List<OrderRoomPrice> prices;
        private List<ServicesBean> services;
        private List<ConsumersBean> consumers;

        public List<ConsumersBean> getConsumers() {
            return consumers;
        }

        public int getCt_id() {
            return ct_id;
        }

        public Integer getDays() {
            return days;
        }

        public Integer getHours() {
            return hours;
        }

        public String getPreArrivedTime() {
            return preArrivedTime;
        }

        public List<OrderRoomPrice> getPrices() {
            return prices;
        }

        public int getRoom_id() {
            return room_id;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setConsumers(List<ConsumersBean> consumers) {
            this.consumers = consumers;
        }

        public void setCt_id(int ct_id) {
            this.ct_id = ct_id;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public void setHours(Integer hours) {
            this.hours = hours;
        }

        public void setPreArrivedTime(String preArrivedTime) {
            this.preArrivedTime = preArrivedTime;
        }

        public void setPrices(List<OrderRoomPrice> prices) {
            this.prices = prices;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }


        public static class ServicesBean {
            private int s_id;
            /**
             * actualNum is a primitive int, so an entry without it reads 0.
             */
            private int actualNum;

            public int getActualNum() {
                return actualNum;
            }

            public int getS_id() {
                return s_id;
            }

            public void setActualNum(int actualNum) {
                this.actualNum = actualNum;
            }

            public void setS_id(int s_id) {
                this.s_id = s_id;
            }
        }

        /**
         * Each entry is one guest; an empty or null consumers list is accepted as it is.
         */
        public static class ConsumersBean {
            private String consumerName;
            private int idTypeId;
            private String idCard;

            public String getConsumerName() {
                return consumerName;
            }

            public String getIdCard() {
                return idCard;
            }

            public int getIdTypeId() {
                return idTypeId;
            }

            public void setConsumerName(String consumerName) {
                this.consumerName = consumerName;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setIdTypeId(int idTypeId) {
                this.idTypeId = idTypeId;
            }
        }
    }
}
