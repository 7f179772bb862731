/*
 * Data-free final type; an instance carries nothing beyond its class.
 */
package cn.valvario.pms.model;

public final class EmptyRequest {
}
