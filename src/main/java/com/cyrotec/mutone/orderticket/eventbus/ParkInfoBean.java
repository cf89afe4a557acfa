/*
 * Holds a code, a name and the CheckBox view tied to them.
 */
package com.cyrotec.mutone.orderticket.eventbus;

import android.widget.CheckBox;

public class ParkInfoBean {
    public String epiCode;
    public String epiName;
    public CheckBox checkBox;
}
