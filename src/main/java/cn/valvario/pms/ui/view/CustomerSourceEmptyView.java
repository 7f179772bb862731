package cn.valvario.pms.ui.view;

/**
 * Customer source view told when the sources changed.
 */
public interface CustomerSourceEmptyView extends CustomerSourceView {

    void onCustomerSourcesChanged();
}
