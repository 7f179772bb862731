package cn.valvario.pms.entity.permission;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One privilege: its id, code, name and whether it is selected. Parcelable so lists of it can be
 * passed between screens; the Parcel constructor and writeToParcel must stay in step.
 */
public class Permission implements Parcelable {
    private int privilegeId;
    private String code;
    private String name;
    private boolean select;

    protected Permission(Parcel in) {
        privilegeId = in.readInt();
        code = in.readString();
        name = in.readString();
        select = in.readByte() != 0;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getPrivilegeId() {
        return privilegeId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            return new Permission(in);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(privilegeId);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
