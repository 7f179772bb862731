package cn.valvario.pms.ui.view;

import java.util.List;

/**
 * Member form; submit stores the object built from the getters below.
 */
public interface MemberFormView extends BaseView {


    /**
     * 是否查看
     *
     * @return
     */
    String onLook();

    /**
     * 存储对象
     */
    void submit();

    String getMemberPhone();

    String getCardNo();

    String getMemberCode();

    int getCount();

    List<Integer> getIds();


}
