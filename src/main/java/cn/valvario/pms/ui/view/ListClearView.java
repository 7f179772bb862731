package cn.valvario.pms.ui.view;

/**
 * Indexed view whose only addition is a callback that clears the list.
 */
public interface ListClearView extends Indexed, BaseView {

     /**
      * 删除列表
      */
     void clearList();
}
