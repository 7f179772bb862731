package cn.valvario.pms.ui.view;

/**
 * A screen that uploads a picture and goes on with its URL.
 */
public interface TitleView extends BaseView {

    /**
     * Called with the URL of the uploaded picture.
     */
    void onImageUploaded(String title);
}
