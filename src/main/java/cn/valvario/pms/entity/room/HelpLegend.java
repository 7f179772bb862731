/*
 * Holds one legend entry for a room-state help screen: a label and three int values. The
 * constructors grow in length and set the leading fields, leaving the rest at 0. For example, new
 * HelpLegend("x", 5) leaves colorFilter and background at 0.
 */
package cn.valvario.pms.entity.room;

/**
 * @类名 HelpLegend
 * @描述 房态帮助界面普通实体类
 */
public class HelpLegend {

    private String name;
    /**
     * A plain int with no check. A value of 0 here can simply mean that a shorter constructor was
     * used.
     */
    private int drawable;
    private int colorFilter;
    private int background;

    /**
     * Leaves name null and all three ints at 0 until the setters fill them.
     */
    public HelpLegend() {
    }

    public HelpLegend(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public HelpLegend(String name, int drawable, int colorFilter) {
        this.name = name;
        this.drawable = drawable;
        this.colorFilter = colorFilter;
    }

    /**
     * The only constructor that sets background.
     */
    public HelpLegend(String name, int drawable, int colorFilter, int background) {
        this.name = name;
        this.drawable = drawable;
        this.colorFilter = colorFilter;
        this.background = background;
    }

    public int getBackground() {
        return background;
    }

    public int getColorFilter() {
        return colorFilter;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "HelpLegend{" +
                "name='" + name + '\'' +
                ", drawable=" + drawable +
                ", colorFilter=" + colorFilter +
                ", background=" + background +
                '}';
    }
}
