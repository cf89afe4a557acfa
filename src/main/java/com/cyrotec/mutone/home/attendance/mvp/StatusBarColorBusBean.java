/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.cyrotec.mutone.home.attendance.mvp;

public class StatusBarColorBusBean {
}
