/*
 * Declares no fields or methods, so an instance carries nothing beyond its own type.
 */
package com.cyrotec.mutone.home.attendance.mvp;

public class BadgeBusBean {
}
