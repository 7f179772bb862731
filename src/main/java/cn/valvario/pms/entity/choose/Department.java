/*
 * Department entry shown in a picker and filled from JSON by Gson, which maps the department_id
 * key to departmentId and name to name through SerializedName.
 */
package cn.valvario.pms.entity.choose;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

public class Department implements IPickerViewData {
    @SerializedName("department_id")
    private int departmentId;
    @SerializedName("name")
    private String name;

    public int getDepartmentId() {
        return departmentId;
    }

    public String getName() {
        return name;
    }

    /**
     * A missing name shows as empty text instead of null.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
