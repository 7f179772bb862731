/*
 * Holds one cell of the table on the room-state help screen: a table type, an int drawable value
 * and a text flag. The constructors grow in length, and each leaves the remaining fields at their
 * defaults.
 */
package cn.valvario.pms.entity.room;

/**
 * @类名 HelpLegendTable
 * @描述 房态帮助界面表格实体类
 */
public class HelpLegendTable {

    private int tableType;
    private int drawable;
    /**
     * Stays false unless the three-argument constructor or setText sets it.
     */
    private boolean isText;

    public HelpLegendTable() {
    }

    public HelpLegendTable(int tableType) {
        this.tableType = tableType;
    }

    public HelpLegendTable(int tableType, int drawable) {
        this.tableType = tableType;
        this.drawable = drawable;
    }

    public HelpLegendTable(int tableType, int drawable, boolean isText) {
        this.tableType = tableType;
        this.drawable = drawable;
        this.isText = isText;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getTableType() {
        return tableType;
    }

    public boolean isText() {
        return isText;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public void setText(boolean text) {
        isText = text;
    }

    @Override
    public String toString() {
        // isText is left out, so cells that differ only in that flag print the same.
        return "HelpLegendTable{" +
                "tableType=" + tableType +
                ", drawable=" + drawable +
                '}';
    }
}
