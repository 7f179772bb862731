package cn.valvario.pms.entity.hotel;

/**
 * A hotel in the user's hotel list. isSuper marks a hotel the user created, as opposed to one the
 * user joined.
 */
public class Hotel {
    private int id;
    //    酒店名称
    private String name;
    private boolean isSuper;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSuper() {
        return isSuper;
    }
}
