/*
 * Declares a public class with no fields or methods of its own.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

public class RechargeBean {
}
