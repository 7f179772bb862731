package cn.valvario.pms.web.request.roomservice;

public class UpdateServiceGroupRequest {

    /**
     * Without SerializedName, the field names are the keys.
     */
    private int catId;
    private String name;

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
