/*
 * Holds one guest entry of an order: names, ids, an identity document type and number, and a
 * phone. ChildOrder carries a list of these and rebuilds it through this CREATOR. The class has no
 * @SerializedName, so under Gson's default naming the JSON keys equal the field names, such as
 * rc_id and consumer_id. writeToParcel and the Parcel constructor move the eight fields in the
 * same order, which is what keeps the round trip lined up.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class ConsumersBean implements Parcelable {
    /**
     * ChildOrder passes this CREATOR to createTypedArrayList, so each list element is rebuilt
     * through the protected Parcel constructor below.
     */
    public static final Creator<ConsumersBean> CREATOR = new Creator<ConsumersBean>() {
        @Override
        public final ConsumersBean createFromParcel(Parcel source) {
            return new ConsumersBean(source);
        }

        @Override
        public final ConsumersBean[] newArray(int size) {
            return new ConsumersBean[size];
        }
    };
    private int rc_id;
    private String teamName;
    private int consumer_id;
    private String consumerName;
    private int idTypeId;
    private String idType;
    private String idCard;
    private String mobilePhone;

    /**
     * Needed so Gson and callers can build an empty entry, with 0 ids and null strings.
     */
    public ConsumersBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes, with ints and strings alternating. Swapping
     * two lines would put a string's bytes into an int or the other way round, and every later
     * field would be read wrongly.
     */
    protected ConsumersBean(Parcel in) {
        this.rc_id = in.readInt();
        this.teamName = in.readString();
        this.consumer_id = in.readInt();
        this.consumerName = in.readString();
        this.idTypeId = in.readInt();
        this.idType = in.readString();
        this.idCard = in.readString();
        this.mobilePhone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public int getConsumer_id() {
        return consumer_id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdType() {
        return idType;
    }

    public int getIdTypeId() {
        return idTypeId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getRc_id() {
        return rc_id;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setConsumer_id(int consumer_id) {
        this.consumer_id = consumer_id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdTypeId(int idTypeId) {
        this.idTypeId = idTypeId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRc_id(int rc_id) {
        this.rc_id = rc_id;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Writes the eight fields in declaration order; null strings are allowed by writeString and
     * come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rc_id);
        dest.writeString(this.teamName);
        dest.writeInt(this.consumer_id);
        dest.writeString(this.consumerName);
        dest.writeInt(this.idTypeId);
        dest.writeString(this.idType);
        dest.writeString(this.idCard);
        dest.writeString(this.mobilePhone);
    }
}
