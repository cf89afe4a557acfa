package com.cyrotec.mutone.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks the older profile screens make before sending a phone number or an e-mail address. */
public class EditCheckUtilTest {

    @Test
    public void mobileNumbers() {
        assertTrue(EditCheckUtil.isMobileNO("13800000001"));
        // The second digit 2 is refused. The next two lines refuse 10 and 12 digits.
        assertFalse(EditCheckUtil.isMobileNO("12800000001"));
        assertFalse(EditCheckUtil.isMobileNO("1380000000"));
        assertFalse(EditCheckUtil.isMobileNO("138000000011"));
        // A null number returns false rather than throwing.
        assertFalse(EditCheckUtil.isMobileNO(null));
    }

    @Test
    public void emailAddresses() {
        assertTrue(EditCheckUtil.checkEmail("zw@mutone.example"));
        // A domain without a dot is refused, and so is an address without @.
        assertFalse(EditCheckUtil.checkEmail("zw@mutone"));
        assertFalse(EditCheckUtil.checkEmail("zw.mutone.example"));
    }
}
