package cn.valvario.pms.entity.hotel;

/**
 * One entry of the hotel management menu: which screen it stands for and the text shown.
 */
public class HotelManagement {

    private Type type;
    private String name;

    public HotelManagement(Type type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        YGGL, BMGL, JSGL, XFGL, KYGL, FXGL, RZBZ, JFGL, HYDJ
    }
}
