package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.enterprise.Enterprise;

/**
 * 显示酒店集团详情
 */
public interface EnterpriseView extends BaseView {

    /**
     * 是否查看详情
     *
     * @return 标志是否是查看详情
     */
    Integer onLook();

    /**
     * 显示酒店集团详情
     *
     * @param enterprise
     */
    void showEnterprise(Enterprise enterprise);

    /**
     * 获取酒店集团名称输入框内容
     *
     * @return 酒店集团名称
     */
    String getEnterpriseName();
}
