package cn.valvario.pms.ui.view;

/**
 * Minimal view that adds only setting a title on top of BaseView.
 */
public interface TitleView extends BaseView {

    /**
     * Called with the URL of the uploaded picture.
     */
    void onImageUploaded(String title);
}
