package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.enterprise.Enterprise;

import java.util.List;

/**
 * 选择酒店集团的界面
 */
public interface EnterpriseOptionView extends BaseView {

    /**
     * The disabled state to search, or null for all.
     */
    Boolean getDisabledFilter();

    /**
     * 显示酒店集团选择
     *
     * @param enterpriseList 返回的酒店集团列表
     */
    void showEnterpriseOptions(List<Enterprise> enterpriseList);

}
