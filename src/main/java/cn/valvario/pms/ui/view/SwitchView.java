package cn.valvario.pms.ui.view;

/**
 * 可以复用的Switch界面
 */
public interface SwitchView extends BaseView {

    /**
     * 设置下开关的状态
     *
     * @param isChecked
     */
    void setSelected(boolean isChecked);

    /**
     * 返回开关旁边的文字标签
     *
     * @return
     */
    String getLabel();

    /**
     * 设置开关状态是否可变
     *
     * @param isEnabled
     */
    void setEnabled(boolean isEnabled);

    /**
     * Hint text for the switch, kept separate from the label returned by getLabel.
     */
    String getHint();

    boolean isVisible();

    /**
     * Getter paired with setEnabled above; reports whether the switch state may change.
     */
    boolean isEnabled();

    /**
     * 刷新列表界面
     */
    void refresh();
}
