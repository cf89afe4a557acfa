/*
 * Pins the inputs that AmountValidator accepts and rejects for amounts, digit strings, e-mails,
 * plates and Chinese characters. It also pins MoneyFormatter's two-decimal output.
 */
package com.cyrotec.mutone.utils.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The form checks that the pay, transfer and personal-data screens rest on, and the money shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountValidatorTest {

    @Test
    public void amountsArePositiveWithAtMostTwoDecimals() {
        assertTrue(AmountValidator.isValidAmount("12"));
        // A single zero before the decimal point is allowed, but zero itself is rejected, even as
        // 0.00.
        assertTrue(AmountValidator.isValidAmount("0.5"));
        assertTrue(AmountValidator.isValid("12.50"));
        assertFalse(AmountValidator.isValidAmount("0"));
        assertFalse(AmountValidator.isValidAmount("0.00"));
        // A leading zero before other digits is rejected.
        assertFalse(AmountValidator.isValidAmount("012"));
        assertFalse(AmountValidator.isValidAmount("1.234"));
        // More than two decimals, or a point with no digits after it, is rejected.
        assertFalse(AmountValidator.isValidAmount("12."));
        assertFalse(AmountValidator.isValidAmount(null));
    }

    @Test
    public void personalDataChecks() {
        assertTrue(AmountValidator.isNumeric("0755"));
        assertFalse(AmountValidator.isNumeric("12a"));
        assertFalse(AmountValidator.isNumeric(""));
        assertTrue(AmountValidator.isEmail("li.lei@example.com"));
        assertFalse(AmountValidator.isEmail("li.lei@example"));
        assertTrue(AmountValidator.isPlateNumber("粤B12345"));
        // After the Chinese province character and a letter, both five and six characters are
        // accepted; without the Chinese character the plate is rejected.
        assertTrue(AmountValidator.isPlateNumber("粤BD12345"));
        assertFalse(AmountValidator.isPlateNumber("B12345"));
        assertTrue(AmountValidator.isChineseChar("粤"));
        assertFalse(AmountValidator.isChineseChar("B"));
    }

    @Test
    public void moneyShowsTwoDecimalsRoundedHalfUp() {
        assertEquals("12.50", MoneyFormatter.format(12.5));
        // 0.125 is exact in binary, so half-up rounding gives 0.13 rather than the 0.12 that
        // half-even would give.
        assertEquals("0.13", MoneyFormatter.format(0.125f));
        assertEquals("3.00", MoneyFormatter.formatMoney(3));
    }
}
