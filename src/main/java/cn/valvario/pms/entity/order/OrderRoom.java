/*
 * Holds one room line of an order: its guests, extra services, per-date prices, cash pledge,
 * discount, identifiers and stay window. The no-arg constructor fills in defaults and a random
 * uuid. The Parcel constructor restores an instance from the stream that writeToParcel produced,
 * reading fields in exactly the order they were written. The nested lists are packed and rebuilt
 * through the CREATOR fields of OrderRoomCustomer, OrderRoomService and OrderRoomPrice. Getters
 * return the live lists and Calendars, so callers change this room's state by mutating them in
 * place.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.valvario.pms.entity.discount.OrderRoomDiscount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class OrderRoom implements Parcelable {
    private boolean select;
    private String uuid;
    /**
     * The lists start empty rather than null, so callers can add to them straight away. A list set
     * to null stays null after a parcel round trip, because writeTypedList and
     * createTypedArrayList carry null through.
     */
    private List<OrderRoomCustomer> customers = new ArrayList<>();
    private ArrayList<OrderRoomService> services = new ArrayList<>();
    private ArrayList<OrderRoomPrice> roomPrices = new ArrayList<>();
    private double roomCashPledge;
    private OrderRoomDiscount orderRoomDiscount;
    private Integer order_id;
    private Integer book_id;
    /**
     * id starts at -1 and is parceled as a plain int. order_id and book_id are nullable Integers
     * instead, so they go through writeValue and readValue.
     */
    private int id = -1;
    private String roomType;
    private String roomNumber;
    private int ct_id;
    private Calendar startCalendar;
    private int days;
    private int hours;
    private Calendar endCalendar;
    private boolean canDelete;
    private int maxTime;

    /**
     * Only this constructor sets the calendars and a fresh uuid; the Parcel constructor takes
     * every value from the stream instead.
     */
    public OrderRoom() {
        ct_id = 1;
        days = 1;
        hours = 1;
        canDelete = true;
        maxTime = 100;
        // Each new instance gets its own random uuid. It is read back from the parcel, so a copy
        // rebuilt from a parcel keeps the same uuid as its source.
        uuid = UUID.randomUUID().toString();
        startCalendar = Calendar.getInstance();
        // The start time is truncated to the whole minute. For example, 14:05:37.250 becomes
        // 14:05:00.000.
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        // The end time is the current instant with seconds intact; nothing here derives it from
        // the start time, days or hours.
        endCalendar = Calendar.getInstance();
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUuid() {
        return uuid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<OrderRoomCustomer> getCustomers() {
        return customers;
    }

    /**
     * Stores the given list itself without copying it, so later changes to that list show up in
     * this room.
     */
    public void setCustomers(List<OrderRoomCustomer> customers) {
        this.customers = customers;
    }

    public ArrayList<OrderRoomService> getServices() {
        return services;
    }

    public void setServices(ArrayList<OrderRoomService> services) {
        this.services = services;
    }

    public ArrayList<OrderRoomPrice> getRoomPrices() {
        return roomPrices;
    }

    private void setRoomPrices(ArrayList<OrderRoomPrice> roomPrices) {
        this.roomPrices = roomPrices;
    }

    public double getRoomCashPledge() {
        return roomCashPledge;
    }

    public void setRoomCashPledge(double roomCashPledge) {
        this.roomCashPledge = roomCashPledge;
    }

    public OrderRoomDiscount getOrderRoomDiscount() {
        return orderRoomDiscount;
    }

    public void setOrderRoomDiscount(OrderRoomDiscount orderRoomDiscount) {
        this.orderRoomDiscount = orderRoomDiscount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getCt_id() {
        return ct_id;
    }

    public void setCt_id(int ct_id) {
        this.ct_id = ct_id;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    /**
     * Returns the stored mutable Calendar, so changing it changes this room's start time.
     */
    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public void setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public Integer getBook_id() {
        return book_id;
    }

    public void setBook_id(Integer book_id) {
        this.book_id = book_id;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.uuid);
        dest.writeTypedList(this.customers);
        dest.writeTypedList(this.services);
        dest.writeTypedList(this.roomPrices);
        dest.writeDouble(this.roomCashPledge);
        // A null discount is written as a null entry, and readParcelable turns it back into null.
        dest.writeParcelable(this.orderRoomDiscount, flags);
        // writeValue records a type tag, so a null order_id or book_id survives the round trip as
        // null.
        dest.writeValue(this.order_id);
        dest.writeValue(this.book_id);
        dest.writeInt(this.id);
        dest.writeString(this.roomType);
        dest.writeString(this.roomNumber);
        dest.writeInt(this.ct_id);
        // Each Calendar is written whole through Java serialization, including its time zone, not
        // just as a timestamp.
        dest.writeSerializable(this.startCalendar);
        dest.writeInt(this.days);
        dest.writeInt(this.hours);
        dest.writeSerializable(this.endCalendar);
        dest.writeByte(this.canDelete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxTime);
    }

    /**
     * Any new field needs a matching write in writeToParcel and a read here, at the same position
     * in both.
     */
    protected OrderRoom(Parcel in) {
        this.ct_id = 1;
        this.days = 1;
        this.hours = 1;
        this.canDelete = true;
        this.maxTime = 100;

        this.select = in.readByte() != 0;
        this.uuid = in.readString();
        // Each list is rebuilt as a new ArrayList through the element class's CREATOR, even if
        // setCustomers was given another List type.
        this.customers = in.createTypedArrayList(OrderRoomCustomer.CREATOR);
        this.services = in.createTypedArrayList(OrderRoomService.CREATOR);
        this.roomPrices = in.createTypedArrayList(OrderRoomPrice.CREATOR);
        this.roomCashPledge = in.readDouble();
        this.orderRoomDiscount = in.readParcelable(OrderRoomDiscount.class.getClassLoader());
        this.order_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.book_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readInt();
        this.roomType = in.readString();
        this.roomNumber = in.readString();
        this.ct_id = in.readInt();
        this.startCalendar = (Calendar) in.readSerializable();
        this.days = in.readInt();
        this.hours = in.readInt();
        this.endCalendar = (Calendar) in.readSerializable();
        this.canDelete = in.readByte() != 0;
        this.maxTime = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild OrderRoom objects and arrays of them from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderRoom> CREATOR = new Parcelable.Creator<OrderRoom>() {
        @Override
        public OrderRoom createFromParcel(Parcel source) {
            return new OrderRoom(source);
        }

        @Override
        public OrderRoom[] newArray(int size) {
            return new OrderRoom[size];
        }
    };
}
