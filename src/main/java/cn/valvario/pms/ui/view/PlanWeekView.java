package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.PlanWeek;

import java.util.List;

/**
 * Contract for a view that receives the plan weeks to display.
 */
public interface PlanWeekView extends BaseView {

    void showPlanWeeks(List<PlanWeek> planWeekList);
}
