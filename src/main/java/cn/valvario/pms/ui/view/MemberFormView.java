package cn.valvario.pms.ui.view;

import java.util.List;

/**
 * Sets a maintain, keep or disable period on a batch of rooms.
 */
public interface MemberFormView extends BaseView {


    /**
     * The first day, as yyyy-MM-dd.
     */
    String getStartDate();

    /**
     * Called once the rooms' state is set.
     */
    void onBatchAddSuccess();

    String getEndDate();

    String getReason();

    String getRemark();

    int getRoomStateType();

    List<Integer> getRoomIds();


}
