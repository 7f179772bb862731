/*
 * Single callback, refresh3, shared by several view interfaces that extend it.
 */
package cn.valvario.pms.ui.view;

public interface Refreshable {

    void refresh3();

}
