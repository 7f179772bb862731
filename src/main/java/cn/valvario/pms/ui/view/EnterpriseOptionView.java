package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.enterprise.Enterprise;

import java.util.List;

/**
 * 选择酒店集团的界面
 */
public interface EnterpriseOptionView extends BaseView {

    /**
     * 是否查看
     *
     * @return 是否查看详情
     */
    Boolean onLook();

    /**
     * 显示酒店集团选择
     *
     * @param enterpriseList 返回的酒店集团列表
     */
    void showEnterpriseOptions(List<Enterprise> enterpriseList);

}
