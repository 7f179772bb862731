/*
 * Declares a comparable item that reports its index string.
 */
package cn.valvario.pms.entity.base;

public interface Indexable extends Comparable<Indexable> {

    String getIndex();

}
