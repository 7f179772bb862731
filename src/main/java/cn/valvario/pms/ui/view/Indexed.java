package cn.valvario.pms.ui.view;

/**
 * 列表界面获取position的接口
 */
public interface Indexed {
    /**
     * 获取当前项在列表中的位置
     *
     * @return
     */
    int getPosition();
}
