package cn.valvario.pms.ui.view;

/**
 * Customer source view that also exposes onLook.
 */
public interface CustomerSourceEmptyView extends CustomerSourceView {

    void onLook();
}
