package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.BillingPlanCustom;
import cn.valvario.pms.entity.pricetagroom.BillingPlanWeek;

import java.util.List;

/**
 * showBillingPlans takes the plan type together with both the week and custom lists; getPlanType,
 * getWeekPlans and getCustomPlans read back the edited values to save.
 */
public interface BillingPlanView extends Indexed, BaseView {

    /**
     * The room type whose billing plans are edited.
     */
    int getRoomTypeId();


    /**
     * 展示消费计划详情
     *
     * @param type
     * @param weekList
     * @param customList
     */
    void showBillingPlans(int type, List<BillingPlanWeek> weekList, List<BillingPlanCustom> customList);

    /**
     * 当前详情的plan类型
     *
     * @return
     */
    int getPlanType();

    /**
     * 获取修改之后的每周时间
     * @return
     */
    List<BillingPlanWeek> getWeekPlans();

    /**
     * 获取修改之后的自定义时间
     * @return
     */
    List<BillingPlanCustom> getCustomPlans();

    /**
     * Called once the plans are saved.
     */
    void onPlansSaved();
}
