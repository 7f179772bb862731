/*
 * Describes one selectable time range: a range Type, a selected flag, a display name and start and
 * end Calendar values, and can be passed between Android components as a Parcelable. The
 * no-argument constructor spans the whole current day, while the Type constructor leaves both ends
 * at the moment of creation. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package cn.valvario.pms.entity.choose;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class ChooseTime implements Parcelable {


    private Type type;
    private boolean select;
    /**
     * Field initializers run before any constructor body, so both Calendars start at the current
     * time before a constructor adjusts them.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private String name;


    public ChooseTime(Type type) {
        this.type = type;
        this.select = false;
    }

    public ChooseTime() {
        // Example: created at 14:30 on some day, start becomes 00:00:00.000 and end 23:59:59.999
        // of that same day.
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
        endTime.set(Calendar.MILLISECOND, 999);
    }

    protected ChooseTime(Parcel in) {
        name = in.readString();
        int tmpType = in.readInt();
        // -1 marks a null type; any other value is an ordinal, so reordering the Type constants
        // changes what a parcelled value reads back as.
        type = tmpType == -1 ? null : Type.values()[tmpType];
        select = in.readByte() != 0;
        startTime = (Calendar) in.readSerializable();
        endTime = (Calendar) in.readSerializable();
    }

    public enum Type {
        TODAY, YESTERDAY, LAST_7_DAYS, THIS_WEEK, THIS_MONTH, ALL_TIME, CUSTOMIZE_TIME
    }

    public static final Creator<ChooseTime> CREATOR = new Creator<ChooseTime>() {
        @Override
        public ChooseTime createFromParcel(Parcel in) {
            return new ChooseTime(in);
        }

        @Override
        public ChooseTime[] newArray(int size) {
            return new ChooseTime[size];
        }
    };

    public Calendar getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the held Calendar itself, so changing it changes this object's range.
     */
    public Calendar getStartTime() {
        return startTime;
    }

    public Type getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChooseTime{" +
                "type=" + type +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
    }
}
