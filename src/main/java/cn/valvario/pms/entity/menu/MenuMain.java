package cn.valvario.pms.entity.menu;

/**
 * One entry of the main menu grid. A drawable of 0 means no image.
 */
public class MenuMain {

    private Status status;
    private String name;
    private int drawable;

    public MenuMain(Status status, String name, int drawable) {
        this.status = status;
        this.name = name;
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        DRFT, RLFT, FQB, SYGL, TJBB, KHGL, HYGL, DWGL
    }
}
