package cn.valvario.pms.entity.order;

/**
 * A room type name and how many rooms of it were counted.
 */
public class OrderRoomTypeAndNumber {
    private String name;
    private int number;

    public OrderRoomTypeAndNumber(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
