package cn.valvario.pms.model;

/**
 * 只是一个标识，未携带数据
 */

public final class EmptyNotice {
}
