package cn.valvario.pms.entity.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A member rank with its per-room-type prices. It is Parcelable, so every field must also appear
 * in the Parcel constructor and in writeToParcel, at the same position.
 */
public class MemberRank implements IPickerViewData, Parcelable {

    @SerializedName("id")
    private int id;

    // 等级名称
    @SerializedName("name")
    private String name;

    // 各房型的押金和折扣
    @SerializedName("prices")
    private List<MemberRankRoomPrice> prices;

    public MemberRank() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null. An unset name shows as an empty string.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public List<MemberRankRoomPrice> getPrices() {
        return prices;
    }

    // Parcel

    protected MemberRank(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // Returns null when writeTypedList was given a null list.
        this.prices = in.createTypedArrayList(MemberRankRoomPrice.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.prices);
    }

    public static final Creator<MemberRank> CREATOR = new Creator<MemberRank>() {
        @Override
        public MemberRank createFromParcel(Parcel source) {
            return new MemberRank(source);
        }

        @Override
        public MemberRank[] newArray(int size) {
            return new MemberRank[size];
        }
    };
}
