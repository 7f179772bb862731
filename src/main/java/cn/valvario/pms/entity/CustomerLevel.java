/*
 * Holds one customer level name and hands it to a picker wheel through getPickerViewText; the
 * other members are a plain constructor, getter, setter and toString.
 */
package cn.valvario.pms.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class CustomerLevel implements IPickerViewData {

    private String levelName;           //等级名称

    public CustomerLevel() {
    }

    public CustomerLevel(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelName() {
        return levelName;
    }

    @Override
    public String getPickerViewText() {
        // A null name is shown as an empty string, so the picker never receives null.
        return null == levelName ? "" : levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public String toString() {
        return "CustomerLevel{" +
                "levelName='" + levelName + '\'' +
                '}';
    }
}
