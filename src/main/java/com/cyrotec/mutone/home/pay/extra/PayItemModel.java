/*
 * Plain data holder for one pay menu entry, filled through public fields.
 */
package com.cyrotec.mutone.home.pay.extra;

public class PayItemModel {

    public String itemContent;

    public int drawableId;

    public int itemId;

    public boolean isShownMsg;

    public String schemeContent;
}
