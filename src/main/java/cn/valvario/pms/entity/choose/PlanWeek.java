/*
 * Pairs a weekday code, fixed at construction, with the label the picker shows.
 */
package cn.valvario.pms.entity.choose;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A day of the week code with its label.
 */
public class PlanWeek implements IPickerViewData {
    private int week;
    private String name;

    public PlanWeek(int week, String name) {
        this.week = week;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        // A null label shows as empty text.
        return name == null ? "" : name;
    }

    public int getWeek() {
        return week;
    }
}
