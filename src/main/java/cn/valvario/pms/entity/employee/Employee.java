/*
 * Describes a hotel staff member mapped from JSON through Gson's @SerializedName keys, and serves
 * it three ways: as a Parcelable for passing between Android components, as an IPickerViewData
 * whose label is the remark name, and as an AbIndexable whose index key is also the remark name.
 * The Parcel constructor and writeToParcel must keep the same field order. The nullable Integer
 * ids use writeValue and readValue so that null survives the round trip.
 */
package cn.valvario.pms.entity.employee;

import android.os.Parcel;
import android.os.Parcelable;

import cn.valvario.pms.entity.base.AbIndexable;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

public class Employee extends AbIndexable implements Parcelable, IPickerViewData {

	/**
	 * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0;
	 * the same holds for userId.
	 */
	@SerializedName("user_hotel_id")
	private Integer userHotelId;
	@SerializedName("hotel_id")
	private int hotelId;
	@SerializedName("user_id")
	private Integer userId;
	@SerializedName("remarkName")
	private String remarkName;
	@SerializedName("email")
	private String  email;
	@SerializedName("mobilePhone")
	private String  mobilePhone;
	@SerializedName("position")
	private String  position;
	@SerializedName("weixin")
	private String  weixin;
	@SerializedName("qq")
	private String  qq;
	@SerializedName("department_id")
	private int     departmentId;
	@SerializedName("department")
	private String  department;
	@SerializedName("role_id")
	private int     roleId;
	@SerializedName("role")
	private String  role;
	@SerializedName("disabled")
	private int     disabled;
	@SerializedName("avatarUrl")
	private String  avatarUrl;
	
	/**
	 * Builds an entry that carries only a display name, with every other field left at its
	 * default.
	 */
	public Employee(String remarkName) {
		this.remarkName = remarkName;
	}

	public Employee() {
	}
	
	public String getAvatarUrl() {
		return avatarUrl;
	}
	
	public String getDepartment() {
		return department;
	}
	
	public int getDepartmentId() {
		return departmentId;
	}
	
	public int getDisabled() {
		return disabled;
	}
	
	public String getEmail() {
		return email;
	}
	
	public int getHotelId() {
		return hotelId;
	}
	
	@Override
	public String getIndexName() {
		return remarkName;
	}
	
	public String getMobilePhone() {
		return mobilePhone;
	}
	
	@Override
	public String getPickerViewText() {
		// Picker label falls back to an empty string when no remark name is set, so this method
		// never returns null.
		if (remarkName == null) {
			return "";
		}
		return remarkName;
	}
	
	public String getPosition() {
		return position;
	}
	
	public String getQq() {
		return qq;
	}
	
	public String getRemarkName() {
		return remarkName;
	}
	
	public String getRole() {
		return role;
	}
	
	public int getRoleId() {
		return roleId;
	}
	
	public Integer getUserHotelId() {
		return userHotelId;
	}
	
	public Integer getUserId() {
		return userId;
	}
	
	public String getWeixin() {
		return weixin;
	}
	
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	
	public void setDepartment(String department) {
		this.department = department;
	}
	
	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}
	
	public void setDisabled(int disabled) {
		this.disabled = disabled;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setHotelId(int hotelId) {
		this.hotelId = hotelId;
	}
	
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	
	public void setPosition(String position) {
		this.position = position;
	}
	
	public void setQq(String qq) {
		this.qq = qq;
	}
	
	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}
	
	public void setRole(String role) {
		this.role = role;
	}
	
	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
	
	public void setUserHotelId(Integer userHotelId) {
		this.userHotelId = userHotelId;
	}
	
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}
	
	/**
	 * Reads fields in the exact order writeToParcel writes them: boxed id, int, boxed id, six
	 * strings, then an int/string pair each for department and role, then disabled and avatarUrl.
	 */
	protected Employee(Parcel in) {
		// readValue returns whatever writeValue stored, including null, and the cast turns it back
		// into an Integer.
		userHotelId = (Integer) in.readValue(Integer.class.getClassLoader());
		hotelId = in.readInt();
		userId = (Integer) in.readValue(Integer.class.getClassLoader());
		remarkName = in.readString();
		email = in.readString();
		mobilePhone = in.readString();
		position = in.readString();
		weixin = in.readString();
		qq = in.readString();
		departmentId = in.readInt();
		department = in.readString();
		roleId = in.readInt();
		role = in.readString();
		disabled = in.readInt();
		avatarUrl = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue writes a type tag before the value and accepts null, which writeInt cannot do
		// for the boxed ids.
		dest.writeValue(userHotelId);
		dest.writeInt(hotelId);
		dest.writeValue(userId);
		dest.writeString(remarkName);
		dest.writeString(email);
		dest.writeString(mobilePhone);
		dest.writeString(position);
		dest.writeString(weixin);
		dest.writeString(qq);
		dest.writeInt(departmentId);
		dest.writeString(department);
		dest.writeInt(roleId);
		dest.writeString(role);
		dest.writeInt(disabled);
		dest.writeString(avatarUrl);
	}

	public static final Creator<Employee> CREATOR = new Creator<Employee>() {
		@Override
		public Employee createFromParcel(Parcel in) {
			return new Employee(in);
		}

		@Override
		public Employee[] newArray(int size) {
			return new Employee[size];
		}
	};
}
