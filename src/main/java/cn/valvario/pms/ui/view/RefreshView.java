package cn.valvario.pms.ui.view;

/**
 * View that can reload itself and report how many items it holds.
 */
public interface RefreshView extends BaseView {

    void refresh2();

    int getItemCount();
}
