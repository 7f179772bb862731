/*
 * Mutable point with public float x, y and z, each zero until assigned.
 */
package cn.valvario.pms.geometry;

public final class Point3D {

    public float x;

    public float y;

    public float z;

}
