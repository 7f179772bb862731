/*
 * Shows the ID document types that a user can pick from.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.IDType;

import java.util.List;

public interface IdTypeView extends BaseView {

    void showIdTypes(List<IDType> idTypes);
}
