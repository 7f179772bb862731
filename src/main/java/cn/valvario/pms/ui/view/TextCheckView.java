package cn.valvario.pms.ui.view;

/**
 * 提示界面
 */
public interface TextCheckView extends BaseView {

    /**
     * 显示提示信息
     *
     * @param hint
     */
    void setText(String hint);

    /**
     * 选择功能
     *
     * @param checked
     */
    void setChecked(boolean checked);
}
