package cn.valvario.pms.ui.view;

/**
 * Has the same title, amount, code and remark getters as OrderDetailView, plus count, sort and
 * submit.
 */
public interface GoodsView extends Indexed, BaseView {

    /**
     * 获取名称
     *
     * @return
     */
    String getServiceName();

    /**
     * 获取金额
     *
     * @return
     */
    double getAmount();

    /**
     * 获取编号
     *
     * @return
     */
    String getCode();

    /**
     * 获取备注
     *
     * @return
     */
    String getRemark();

    /**
     * 获取商品数量
     *
     * @return
     */
    int getGoodsCount();

    /**
     * 提交商品内容
     */
    void submitGoods();

    /**
     * 获取排序
     *
     * @return
     */
    int getGoodsSort();
}
