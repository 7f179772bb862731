/*
 * Carries one sub-order as a flat set of fields that Gson fills from JSON keys, and that can also
 * travel between Android components as a Parcelable. Nested enterprise, consumer, service and
 * price objects ride along, so the whole tree goes into one Parcel. writeToParcel and the Parcel
 * constructor handle every field in the same order as the declarations, and that shared order is
 * the only thing that lets the bytes be read back. The setters and getters store and hand back
 * references as they are, with no checks, copies or derived values.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("all")
public class ChildOrder implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel hands off to the
     * protected Parcel constructor, and newArray gives an array of nulls for typed array reads.
     */
    public static final Creator<ChildOrder> CREATOR = new Creator<ChildOrder>() {
        @Override
        public final ChildOrder createFromParcel(Parcel source) {
            return new ChildOrder(source);
        }

        @Override
        public final ChildOrder[] newArray(int size) {
            return new ChildOrder[size];
        }
    };
    /**
     * 选中
     */
    private boolean select;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "order_id")
    private int order_id;
    /**
     * Several fields differ from their JSON keys: room_id goes to roomId, hotel_id to hotelId,
     * operator_id to operatorId, and createdAt to createdTime, so look up the annotation before
     * renaming either side.
     */
    @SerializedName(value = "room_id")
    private int roomId;
    @SerializedName(value = "ct_id")
    private int ct_id;
    @SerializedName(value = "checkInType")
    private String checkInType;
    @SerializedName(value = "roomTypeId")
    private int roomTypeId;
    @SerializedName(value = "roomType")
    private String roomType;
    @SerializedName(value = "roomNo")
    private String roomNo;
    @SerializedName(value = "retainTime")
    private Date retainTime;
    @SerializedName(value = "preArrivedTime")
    private Date preArrivedTime;
    @SerializedName(value = "preLeaveTime")
    private Date preLeaveTime;
    @SerializedName(value = "days")
    private int days;
    @SerializedName(value = "hours")
    private int hours;
    @SerializedName(value = "leaveTime")
    private Date leaveTime;
    @SerializedName(value = "roomStatus")
    private int roomStatus;
    @SerializedName(value = "isEdit")
    private int isEdit;
    @SerializedName(value = "parent_id")
    private int parent_id;
    @SerializedName(value = "contacter")
    private String contacter;
    @SerializedName(value = "mobilePhone")
    private String mobilePhone;
    @SerializedName(value = "remark")
    private String remark;
    @SerializedName(value = "touristTypeId")
    private int touristTypeId;
    @SerializedName(value = "memberId")
    private int memberId;
    @SerializedName(value = "enterPriseId")
    private int enterPriseId;
    @SerializedName(value = "hotel_id")
    private int hotelId;
    /**
     * operatorId is a String while the other ids are ints, so it is parceled with writeString and
     * not writeInt.
     */
    @SerializedName(value = "operator_id")
    private String operatorId;
    @SerializedName(value = "orderType")
    private int orderType;
    @SerializedName(value = "touristType")
    private String touristType;
    @SerializedName(value = "bookTime")
    private Date bookTime;
    /**
     * The money amounts are doubles, so values such as 0.1 + 0.2 do not sum exactly. They are sent
     * as 8-byte doubles in the Parcel, so the exact bits come back on the other side.
     */
    @SerializedName(value = "deposit")
    private double deposit;
    @SerializedName(value = "payedAmount")
    private double payedAmount;
    @SerializedName(value = "preExtra")
    private double preExtra;
    @SerializedName(value = "preRoomAmount")
    private double preRoomAmount;
    @SerializedName(value = "preAmount")
    private double preAmount;
    @SerializedName(value = "extra")
    private double extra;
    @SerializedName(value = "amount")
    private double amount;
    @SerializedName(value = "depositMoney")
    private double depositMoney;
    @SerializedName(value = "extraMoney")
    private double extraMoney;
    @SerializedName(value = "needPayAmount")
    private double needPayAmount;
    @SerializedName(value = "orderStatus")
    private int orderStatus;
    @SerializedName(value = "orderSn")
    private String orderSn;
    @SerializedName(value = "updatedAt")
    private Date updatedAt;
    @SerializedName(value = "createdAt")
    private Date createdTime;
    @SerializedName(value = "operator")
    private String operator;
    @SerializedName(value = "timeoutDesc")
    private String timeoutDesc;
    /**
     * The nested lists and the enterprise object stay null when their keys are absent from the
     * JSON; writeToParcel passes null through, so readers must allow for it.
     */
    @SerializedName(value = "enterprise")
    private OrderEnterprise enterprise;
    @SerializedName(value = "consumers")
    private List<ConsumersBean> consumers;
    @SerializedName(value = "services")
    private List<ServicesBean> services; //服务列表
    @SerializedName(value = "prices")
    private ArrayList<OrderRoomPrice> prices;

    /**
     * The no-argument constructor lets Gson and plain code build an empty order, with every number
     * 0, every reference null and select false.
     */
    public ChildOrder() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong bytes, so both
     * methods must always change together.
     */
    protected ChildOrder(Parcel in) {
        // The boolean arrives as one byte; any nonzero byte counts as true, matching the 1 or 0
        // written for select.
        this.select = in.readByte() != 0;
        this.id = in.readInt();
        this.order_id = in.readInt();
        this.roomId = in.readInt();
        this.ct_id = in.readInt();
        this.checkInType = in.readString();
        this.roomTypeId = in.readInt();
        this.roomType = in.readString();
        this.roomNo = in.readString();
        // Dates travel as epoch milliseconds, with -1 meaning no date. A retainTime written as
        // 1000 comes back as new Date(1000); a null retainTime written as -1 comes back as null.
        long tmpRetainTime = in.readLong();
        this.retainTime = tmpRetainTime == -1 ? null : new Date(tmpRetainTime);
        long tmpPreArrivedTime = in.readLong();
        this.preArrivedTime = tmpPreArrivedTime == -1 ? null : new Date(tmpPreArrivedTime);
        long tmpPreLeaveTime = in.readLong();
        this.preLeaveTime = tmpPreLeaveTime == -1 ? null : new Date(tmpPreLeaveTime);
        this.days = in.readInt();
        this.hours = in.readInt();
        long tmpLeaveTime = in.readLong();
        this.leaveTime = tmpLeaveTime == -1 ? null : new Date(tmpLeaveTime);
        this.roomStatus = in.readInt();
        this.isEdit = in.readInt();
        this.parent_id = in.readInt();
        this.contacter = in.readString();
        this.mobilePhone = in.readString();
        this.remark = in.readString();
        this.touristTypeId = in.readInt();
        this.memberId = in.readInt();
        this.enterPriseId = in.readInt();
        this.hotelId = in.readInt();
        this.operatorId = in.readString();
        this.orderType = in.readInt();
        this.touristType = in.readString();
        long tmpBookTime = in.readLong();
        this.bookTime = tmpBookTime == -1 ? null : new Date(tmpBookTime);
        this.deposit = in.readDouble();
        this.payedAmount = in.readDouble();
        this.preExtra = in.readDouble();
        this.preRoomAmount = in.readDouble();
        this.preAmount = in.readDouble();
        this.extra = in.readDouble();
        this.amount = in.readDouble();
        this.depositMoney = in.readDouble();
        this.extraMoney = in.readDouble();
        this.needPayAmount = in.readDouble();
        this.orderStatus = in.readInt();
        this.orderSn = in.readString();
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpCreatedTime = in.readLong();
        this.createdTime = tmpCreatedTime == -1 ? null : new Date(tmpCreatedTime);
        this.operator = in.readString();
        this.timeoutDesc = in.readString();
        // Passing the class loader of OrderEnterprise lets Parcel find that class when it rebuilds
        // the nested object; a null enterprise written earlier reads back as null.
        this.enterprise = in.readParcelable(OrderEnterprise.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR. A null list was written with a
        // negative length, so it reads back as null, not as an empty list.
        this.consumers = in.createTypedArrayList(ConsumersBean.CREATOR);
        this.services = in.createTypedArrayList(ServicesBean.CREATOR);
        this.prices = in.createTypedArrayList(OrderRoomPrice.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getAmount() {
        return amount;
    }

    public Date getBookTime() {
        return bookTime;
    }

    public String getCheckInType() {
        return checkInType;
    }

    /**
     * Hands back the stored list itself, so adding or removing entries through it changes this
     * order directly.
     */
    public List<ConsumersBean> getConsumers() {
        return consumers;
    }

    public String getContacter() {
        return contacter;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public int getCt_id() {
        return ct_id;
    }

    public int getDays() {
        return days;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getDepositMoney() {
        return depositMoney;
    }

    public int getEnterPriseId() {
        return enterPriseId;
    }

    public OrderEnterprise getEnterprise() {
        return enterprise;
    }

    public double getExtra() {
        return extra;
    }

    public double getExtraMoney() {
        return extraMoney;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getHours() {
        return hours;
    }

    public int getId() {
        return id;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public Date getLeaveTime() {
        return leaveTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public double getNeedPayAmount() {
        return needPayAmount;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public double getPayedAmount() {
        return payedAmount;
    }

    public double getPreAmount() {
        return preAmount;
    }

    public Date getPreArrivedTime() {
        return preArrivedTime;
    }

    public double getPreExtra() {
        return preExtra;
    }

    public Date getPreLeaveTime() {
        return preLeaveTime;
    }

    public double getPreRoomAmount() {
        return preRoomAmount;
    }

    /**
     * Declared as ArrayList, not List, matching the field, so setPrices also needs an ArrayList.
     */
    public ArrayList<OrderRoomPrice> getPrices() {
        return prices;
    }

    public String getRemark() {
        return remark;
    }

    public Date getRetainTime() {
        return retainTime;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public String getRoomType() {
        return roomType;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public String getTimeoutDesc() {
        return timeoutDesc;
    }

    public String getTouristType() {
        return touristType;
    }

    public int getTouristTypeId() {
        return touristTypeId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Reads the UI selection flag, which is filled only by setSelect or by unparceling, never by
     * the JSON mapping set on the other fields.
     */
    public boolean isSelect() {
        return select;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBookTime(Date bookTime) {
        this.bookTime = bookTime;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public void setConsumers(List<ConsumersBean> consumers) {
        this.consumers = consumers;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setCt_id(int ct_id) {
        this.ct_id = ct_id;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDepositMoney(double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public void setEnterPriseId(int enterPriseId) {
        this.enterPriseId = enterPriseId;
    }

    public void setEnterprise(OrderEnterprise enterprise) {
        this.enterprise = enterprise;
    }

    public void setExtra(double extra) {
        this.extra = extra;
    }

    public void setExtraMoney(double extraMoney) {
        this.extraMoney = extraMoney;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setLeaveTime(Date leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNeedPayAmount(double needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPayedAmount(double payedAmount) {
        this.payedAmount = payedAmount;
    }

    public void setPreAmount(double preAmount) {
        this.preAmount = preAmount;
    }

    public void setPreArrivedTime(Date preArrivedTime) {
        this.preArrivedTime = preArrivedTime;
    }

    public void setPreExtra(double preExtra) {
        this.preExtra = preExtra;
    }

    public void setPreLeaveTime(Date preLeaveTime) {
        this.preLeaveTime = preLeaveTime;
    }

    public void setPreRoomAmount(double preRoomAmount) {
        this.preRoomAmount = preRoomAmount;
    }

    public void setPrices(ArrayList<OrderRoomPrice> prices) {
        this.prices = prices;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRetainTime(Date retainTime) {
        this.retainTime = retainTime;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    public void setTimeoutDesc(String timeoutDesc) {
        this.timeoutDesc = timeoutDesc;
    }

    public void setTouristType(String touristType) {
        this.touristType = touristType;
    }

    public void setTouristTypeId(int touristTypeId) {
        this.touristTypeId = touristTypeId;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Writes every field in declaration order, the same order the Parcel constructor reads them,
     * so both must be edited together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as byte 1 or 0 because the read side reads it with readByte.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeInt(this.order_id);
        dest.writeInt(this.roomId);
        dest.writeInt(this.ct_id);
        dest.writeString(this.checkInType);
        dest.writeInt(this.roomTypeId);
        dest.writeString(this.roomType);
        dest.writeString(this.roomNo);
        // A null Date becomes the sentinel -1 and any other Date becomes its getTime millisecond
        // value; the constructor turns -1 back into null.
        dest.writeLong(this.retainTime != null ? this.retainTime.getTime() : -1);
        dest.writeLong(this.preArrivedTime != null ? this.preArrivedTime.getTime() : -1);
        dest.writeLong(this.preLeaveTime != null ? this.preLeaveTime.getTime() : -1);
        dest.writeInt(this.days);
        dest.writeInt(this.hours);
        dest.writeLong(this.leaveTime != null ? this.leaveTime.getTime() : -1);
        dest.writeInt(this.roomStatus);
        dest.writeInt(this.isEdit);
        dest.writeInt(this.parent_id);
        dest.writeString(this.contacter);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.remark);
        dest.writeInt(this.touristTypeId);
        dest.writeInt(this.memberId);
        dest.writeInt(this.enterPriseId);
        dest.writeInt(this.hotelId);
        dest.writeString(this.operatorId);
        dest.writeInt(this.orderType);
        dest.writeString(this.touristType);
        dest.writeLong(this.bookTime != null ? this.bookTime.getTime() : -1);
        dest.writeDouble(this.deposit);
        dest.writeDouble(this.payedAmount);
        dest.writeDouble(this.preExtra);
        dest.writeDouble(this.preRoomAmount);
        dest.writeDouble(this.preAmount);
        dest.writeDouble(this.extra);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.depositMoney);
        dest.writeDouble(this.extraMoney);
        dest.writeDouble(this.needPayAmount);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderSn);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeLong(this.createdTime != null ? this.createdTime.getTime() : -1);
        dest.writeString(this.operator);
        dest.writeString(this.timeoutDesc);
        // writeParcelable records the class name before the data, so readParcelable can choose the
        // right CREATOR; flags are passed on unchanged.
        dest.writeParcelable(this.enterprise, flags);
        // writeTypedList writes a length and then each element through its own writeToParcel; a
        // null list writes a negative length, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.consumers);
        dest.writeTypedList(this.services);
        dest.writeTypedList(this.prices);
    }
}
