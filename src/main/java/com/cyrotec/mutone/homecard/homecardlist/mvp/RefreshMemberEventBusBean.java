/*
 * Has no fields or methods, so an instance carries meaning through its type alone.
 */
package com.cyrotec.mutone.homecard.homecardlist.mvp;

public class RefreshMemberEventBusBean {
}
