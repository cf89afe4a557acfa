/*
 * Checks two StringUtils helpers under a plain Application. formatString splits a code into groups
 * of four separated by spaces. getResultString builds the code from a digit string, a key, an
 * optional short string and a number.
 */
package com.cyrotec.mutone.socket.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pay code as it is built and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilsTest {

    @Test
    public void payCodeIsShownInGroupsOfFour() {
        assertEquals("1234 5678 9", StringUtils.formatString("123456789"));
        // Input that is already grouped comes back as it is, so the spaces are not doubled.
        assertEquals("1234 5678", StringUtils.formatString("1234 5678"));
        // null gives an empty string instead of failing.
        assertEquals("", StringUtils.formatString(null));
    }

    @Test
    public void checkDigitsPickShiftAndEndWithTheShift() {
        // picked by 3589610A2B47: 469072113258; digit sum 48 + 5 gives shift 3; client 12 shifted: 45
        assertEquals("792305446581453", StringUtils.getResultString("123456789012", "3589610A2B47", "12", 5));
        // A null third argument leaves off the two shifted digits, giving the same first 13
        // digits.
        assertEquals("7923054465813", StringUtils.getResultString("123456789012", "3589610A2B47", null, 5));
        // A null digit string yields null instead of a code.
        assertNull(StringUtils.getResultString(null, "3589610A2B47", "12", 5));
    }
}
