package cn.valvario.pms.ui.view;

/**
 * Indexed view whose only addition is a callback that reloads the service groups.
 */
public interface ListClearView extends Indexed, BaseView {

     /**
      * Reloads the service groups.
      */
     void reloadServiceGroups();
}
