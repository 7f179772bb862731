/*
 * Marker type with no fields or methods; instances carry no data.
 */
package cn.valvario.pms.model;

public final class EmptyEvent {
}
