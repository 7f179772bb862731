/*
 * Customer source choice holding a numeric type_id and a typeName, passed between Android
 * components as a Parcelable through CREATOR, the Parcel constructor and writeToParcel.
 */
package cn.valvario.pms.entity.choose;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerSource implements Parcelable {

    private int type_id;
    private String typeName;

    /**
     * Leaves type_id at 0 and typeName null.
     */
    public CustomerSource() {
    }

    public CustomerSource(int type_id, String typeName) {
        this.type_id = type_id;
        this.typeName = typeName;
    }

    /**
     * Reads type_id then typeName, the order writeToParcel writes them; changing one side without
     * the other shifts every value read after it.
     */
    protected CustomerSource(Parcel din) {
        type_id = din.readInt();
        typeName = din.readString();
    }

    /**
     * Used by the platform to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CustomerSource> CREATOR = new Creator<CustomerSource>() {
        @Override
        public CustomerSource createFromParcel(Parcel in) {
            return new CustomerSource(in);
        }

        @Override
        public CustomerSource[] newArray(int size) {
            return new CustomerSource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getType_id() {
        return type_id;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    @Override
    public String toString() {
        return "CustomerSource{" +
                "type_id=" + type_id +
                ", typeName='" + typeName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(type_id);
        out.writeString(typeName);
    }
}
