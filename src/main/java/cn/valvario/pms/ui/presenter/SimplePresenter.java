/*
 * A final BasePresenter adding no members; it offers only subscription tracking.
 */
package cn.valvario.pms.ui.presenter;

public final class SimplePresenter extends BasePresenter {

}
