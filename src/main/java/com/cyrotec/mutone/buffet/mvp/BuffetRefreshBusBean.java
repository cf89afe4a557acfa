/*
 * Has no fields or methods; an instance carries nothing but its type.
 */
package com.cyrotec.mutone.buffet.mvp;

public class BuffetRefreshBusBean {
}
