package cn.valvario.pms.ui.view;

/**
 * Adds only the callback after a customer is made a member to BaseView.
 */
public interface EmptyView extends BaseView {

    /**
     * Called once the customer is made a member.
     */
    void onMemberCreated();

}
