/*
 * Declares no members of its own, so it has exactly Order's fields and behaviour.
 */
package cn.valvario.pms.entity.customer;

import cn.valvario.pms.entity.order.Order;

public class CustomerRecord extends Order {
}
