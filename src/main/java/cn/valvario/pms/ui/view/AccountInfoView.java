/*
 * Adds nothing to what UserInfoView and BaseView already declare.
 */
package cn.valvario.pms.ui.view;

public interface AccountInfoView extends UserInfoView {

}
