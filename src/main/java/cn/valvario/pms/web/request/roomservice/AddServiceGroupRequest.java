package cn.valvario.pms.web.request.roomservice;

public class AddServiceGroupRequest {

    /**
     * Without SerializedName, the field name is the key.
     */
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
