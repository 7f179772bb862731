package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.enterprise.Enterprise;

/**
 * 显示酒店集团详情
 */
public interface EnterpriseView extends BaseView {

    /**
     * The id of the enterprise.
     */
    Integer getEnterpriseId();

    /**
     * 显示酒店集团详情
     *
     * @param enterprise
     */
    void showEnterprise(Enterprise enterprise);

    /**
     * The contract number of the enterprise.
     */
    String getContractNo();
}
