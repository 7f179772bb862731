package cn.valvario.pms.ui.view;

/**
 * Adds only the hiding of the empty-state placeholder to BaseView.
 */
public interface EmptyView extends BaseView {

    /**
     * Called once the customer is made a member.
     */
    void onMemberCreated();

}
