/*
 * Final class without members; only its type distinguishes an instance.
 */
package cn.valvario.pms.model;

public final class EmptyResponse {
}
