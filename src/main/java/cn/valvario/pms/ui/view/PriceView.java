package cn.valvario.pms.ui.view;

/**
 * Min and max prices are boxed Integers, so check for null; the rate is a primitive double.
 */
public interface PriceView extends BaseView {

    /**
     * 是否查看
     *
     * @return
     */
    int onLook();

    /**
     * 获取最大值价格
     *
     * @return
     */
    Integer getMaxPrice();

    /**
     * 获取最小值价格
     *
     * @return
     */
    Integer getMinPrice();

    double getPriceRate();

    String getPriceLabel();

    /**
     * 界面刷新
     */
    void refreshPrice();

}
