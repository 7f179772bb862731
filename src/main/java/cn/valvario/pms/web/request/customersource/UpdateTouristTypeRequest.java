/*
 * Holds a tourist-type id and a new name; with no @SerializedName, any name-based binding uses
 * type_id and typeName exactly as spelled.
 */
package cn.valvario.pms.web.request.customersource;

public class UpdateTouristTypeRequest {
    private int type_id;
    private String typeName;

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
}
