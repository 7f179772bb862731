package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.enterprise.Enterprise;

import java.util.List;

/**
 * 酒店集团选择主界面
 */
public interface EnterpriseListView extends BaseView, Refreshable {

    /**
     * 显示酒店集团列表
     *
     * @param enterpriseList 返回的酒店集团列表
     */
    void showEnterpriseOptions(List<Enterprise> enterpriseList);

    /**
     * The disabled state to list, or null for all.
     */
    Boolean getDisabledFilter();
}
