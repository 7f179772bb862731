/*
 * Holds one order as Gson decodes it from JSON, with each field bound to the key in its
 * @SerializedName, and lets Android carry it between components as a Parcelable. The Parcel
 * constructor and writeToParcel are a pair that must stay in step: they move the same fields in
 * the same order, encode each nullable Date as epoch milliseconds with -1 meaning null, store the
 * boolean as a byte, nest the enterprise as its own Parcelable, and write rooms and bills as typed
 * lists rebuilt through the ChildOrder and Bill creators. Apart from that pair, every method only
 * gets or sets one field.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.valvario.pms.entity.bill.Bill;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Order implements Parcelable {

    /**
     * Gson matches JSON keys by the annotation value, not the Java name, so a field can be renamed
     * freely but changing a key string stops that value from being read; the keys here mix
     * snake_case such as order_id with camelCase such as roomTypeId.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("room_id")
    private int roomId;
    @SerializedName("ct_id")
    private int ctId;

    @SerializedName("checkInType")
    private String checkInType;       //到店类型


    @SerializedName("roomTypeId")
    private int roomTypeId;
    @SerializedName("roomType")
    private String roomType;
    @SerializedName("roomNo")
    private String roomNo;           //房间编号
    @SerializedName("days")
    private int days;
    /**
     * A null in any Date field survives a round trip through a Parcel because it is written as -1;
     * a Date holding exactly -1 milliseconds would read back as null.
     */
    @SerializedName("retainTime")
    private Date retainTime;    //保留房时间
    @SerializedName("preArrivedTime")
    private Date preArrivedTime;   //预计到达
    @SerializedName("preLeaveTime")
    private Date preLeaveTime;    //预计离开时间
    @SerializedName("roomStatus")
    private int roomStatus;         //房间状态
    /**
     * An int rather than a boolean, so it crosses a Parcel with writeInt and keeps whatever value
     * the JSON supplied.
     */
    @SerializedName("isEdit")
    private int isEdit;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("contacter")
    private String contacter;       //联系人
    @SerializedName("mobilePhone")
    private String mobilePhone;        //联系方式
    @SerializedName("remark")
    private String remark;          //订单备注
    @SerializedName("touristTypeId")
    private int touristTypeId;
    @SerializedName("memberId")
    private int memberId;          //会员id
    @SerializedName("enterPriseId")
    private int enterPriseId;      //协议客户Id
    @SerializedName("hotel_id")
    private int hotelId;
    /**
     * Unlike the other ids this one is a String, so it is parcelled with writeString and may be
     * null.
     */
    @SerializedName("operator_id")
    private String operatorId;      //操作人id
    @SerializedName("orderType")
    private int orderType;
    @SerializedName("touristType")
    private String touristType;     //客人类型
    @SerializedName("bookTime")
    private Date bookTime;        //预订时间
    @SerializedName("deposit")
    private double deposit;         //押金
    @SerializedName("payedAmount")
    private double payedAmount;   //已支付金额
    @SerializedName("preExtra")
    private double preExtra;        //预计其他消费
    @SerializedName("preRoomAmount")
    private double preRoomAmount;  //预计房费
    /**
     * Nothing in this class derives preAmount from preRoomAmount and preExtra, or amount from the
     * other totals; each holds only what the JSON, a Parcel or a setter put there.
     */
    @SerializedName("preAmount")
    private double preAmount;       //预计总金额
    @SerializedName("extra")
    private double extra;       // 总其他消费
    @SerializedName("amount")
    private double amount;        //订单总金额
    @SerializedName("depositMoney")
    private double depositMoney;    //实际收押金
    @SerializedName("extraMoney")
    private double extraMoney;       // 总实际其他消费
    @SerializedName("needPayAmount")
    private double needPayAmount;    //需支付的金额
    @SerializedName("orderStatus")
    private int orderStatus;       //订单状态
    @SerializedName("payStatus")
    private int payStatus;         //付款状态
    @SerializedName("orderSn")
    private String orderSn;              //订单号
    @SerializedName("updatedAt")
    private Date updatedAt;   //更新时间
    @SerializedName("createdAt")
    private Date createdAt;    //创建时间

    @SerializedName("operator")
    private String operator;    //操作人姓名
    @SerializedName("balance")
    private double balance;    //余额
    /**
     * Crosses a Parcel as a single byte, 1 for true and 0 for false.
     */
    @SerializedName("balanceStatus")
    private boolean balanceStatus;    //余额状态
    @SerializedName("expense")
    private double expense;    //  总额

    /**
     * A nested Parcelable; writeParcelable records its class name with the data, so a null
     * enterprise is restored as null.
     */
    @SerializedName("enterprise")
    private OrderEnterprise enterprise;
    /**
     * Both lists may be null when the JSON lacks the key; writeTypedList marks a null list with
     * length -1 and createTypedArrayList turns that back into null, while an empty list stays
     * empty.
     */
    @SerializedName("rooms")
    private List<ChildOrder> rooms;
    @SerializedName("bills")
    private List<Bill> bills;

    /**
     * Gson uses this no-argument constructor to create the object before filling fields from JSON;
     * fields with no matching key keep Java defaults of 0, false or null.
     */
    public Order() {
    }

    /**
     * Parcel data carries no field names, only values in sequence, so each read here must match
     * the write at the same position in writeToParcel; adding, removing or reordering a field in
     * one place but not the other shifts every later value into the wrong field or type.
     */
    protected Order(Parcel in) {
        this.id = in.readInt();
        this.orderId = in.readInt();
        this.roomId = in.readInt();
        this.ctId = in.readInt();
        this.checkInType = in.readString();
        this.roomTypeId = in.readInt();
        this.roomType = in.readString();
        this.roomNo = in.readString();
        this.days = in.readInt();
        // -1 is the null marker written by writeToParcel; any other value, for example 0, becomes
        // a Date that many milliseconds from the epoch.
        long tmpRetainTime = in.readLong();
        this.retainTime = tmpRetainTime == -1 ? null : new Date(tmpRetainTime);
        long tmpPreArrivedTime = in.readLong();
        this.preArrivedTime = tmpPreArrivedTime == -1 ? null : new Date(tmpPreArrivedTime);
        long tmpPreLeaveTime = in.readLong();
        this.preLeaveTime = tmpPreLeaveTime == -1 ? null : new Date(tmpPreLeaveTime);
        this.roomStatus = in.readInt();
        this.isEdit = in.readInt();
        this.parentId = in.readInt();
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
        this.payStatus = in.readInt();
        this.orderSn = in.readString();

        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);

        this.operator = in.readString();
        this.balance = in.readDouble();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.balanceStatus = in.readByte() != 0;
        this.expense = in.readDouble();

        // The class loader of OrderEnterprise is passed so the Parcel can load the class named in
        // the data and call its CREATOR.
        this.enterprise = in.readParcelable(OrderEnterprise.class.getClassLoader());

        // rooms must be read before bills because writeToParcel writes them in that order.
        this.rooms = in.createTypedArrayList(ChildOrder.CREATOR);
        this.bills = in.createTypedArrayList(Bill.CREATOR);

    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild Order objects, for
     * example from Intent extras or Bundles, so renaming it breaks unparceling.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Returns an array of nulls of the given size, used when a Parcel holds an array of
            // orders.
            return new Order[size];
        }
    };

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this order; the
     * result is null when no bills were set, decoded or parcelled.
     */
    public List<Bill> getBills() {
        return bills;
    }

    public Date getBookTime() {
        return bookTime;
    }

    public String getCheckInType() {
        return checkInType;
    }

    public String getContacter() {
        return contacter;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getCtId() {
        return ctId;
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

    /**
     * May return null when the order's JSON or Parcel held no enterprise.
     */
    public OrderEnterprise getEnterprise() {
        return enterprise;
    }

    public double getExpense() {
        return expense;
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

    public int getId() {
        return id;
    }

    public int getIsEdit() {
        return isEdit;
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

    public int getOrderId() {
        return orderId;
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

    public int getParentId() {
        return parentId;
    }

    public int getPayStatus() {
        return payStatus;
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

    /**
     * Like getBills, returns the live list or null.
     */
    public List<ChildOrder> getRooms() {
        return rooms;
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

    public boolean isBalanceStatus() {
        return balanceStatus;
    }

    /**
     * Stores the value as given, with no check against payedAmount, needPayAmount or balance;
     * related amounts are not recomputed.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceStatus(boolean balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    /**
     * Keeps the caller's list by reference; passing null makes the order parcel a null bills list.
     */
    public void setBills(List<Bill> bills) {
        this.bills = bills;
    }

    /**
     * Keeps the caller's Date object, so mutating it later also changes this order's bookTime.
     */
    public void setBookTime(Date bookTime) {
        this.bookTime = bookTime;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCtId(int ctId) {
        this.ctId = ctId;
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

    public void setExpense(double expense) {
        this.expense = expense;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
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

    public void setOrderId(int orderId) {
        this.orderId = orderId;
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

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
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

    public void setRooms(List<ChildOrder> rooms) {
        this.rooms = rooms;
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed on only to the nested enterprise; the primitive, String and typed-list
     * writes do not use it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.orderId);
        dest.writeInt(this.roomId);
        dest.writeInt(this.ctId);
        dest.writeString(this.checkInType);
        dest.writeInt(this.roomTypeId);
        dest.writeString(this.roomType);
        dest.writeString(this.roomNo);
        dest.writeInt(this.days);
        // getTime() gives epoch milliseconds; a null date goes out as -1 so the reader can tell it
        // apart from a real time.
        dest.writeLong(this.retainTime != null ? this.retainTime.getTime() : -1);
        dest.writeLong(this.preArrivedTime != null ? this.preArrivedTime.getTime() : -1);
        dest.writeLong(this.preLeaveTime != null ? this.preLeaveTime.getTime() : -1);
        dest.writeInt(this.roomStatus);
        dest.writeInt(this.isEdit);
        dest.writeInt(this.parentId);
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
        dest.writeInt(this.payStatus);
        dest.writeString(this.orderSn);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeString(this.operator);
        dest.writeDouble(this.balance);
        // Encoded as 1 or 0 to match the readByte() != 0 test in the constructor.
        dest.writeByte(this.balanceStatus ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.expense);
        dest.writeParcelable(this.enterprise, flags);
        // writeTypedList calls each element's own writeToParcel, so ChildOrder and Bill must also
        // keep their own write and read orders in step.
        dest.writeTypedList(this.rooms);
        dest.writeTypedList(this.bills);
    }
}
