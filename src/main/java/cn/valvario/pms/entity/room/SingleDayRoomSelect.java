package cn.valvario.pms.entity.room;

/**
 * One tag in the single-day room state filter: an optional id and its label.
 */
public class SingleDayRoomSelect {
    /**
     * Null for entries without an id, such as "all".
     */
    private Integer id;
    private String name;

    public SingleDayRoomSelect(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id null.
     */
    public SingleDayRoomSelect(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
