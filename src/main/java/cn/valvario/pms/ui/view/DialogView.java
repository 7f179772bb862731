package cn.valvario.pms.ui.view;

/**
 * Feedback form.
 */
public interface DialogView extends BaseView {

    /**
     * The feedback typed in.
     */
    String getFeedbackText();

    /**
     * Called once the feedback is sent.
     */
    void onFeedbackSent();
}
