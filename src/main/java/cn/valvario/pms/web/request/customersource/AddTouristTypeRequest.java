package cn.valvario.pms.web.request.customersource;

/**
 * typeName stays null until set.
 */
public class AddTouristTypeRequest {
    private String typeName;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
