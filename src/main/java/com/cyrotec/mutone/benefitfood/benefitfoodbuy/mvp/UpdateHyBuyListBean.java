/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp;

public class UpdateHyBuyListBean {
}
