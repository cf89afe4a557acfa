package com.cyrotec.mutone.utils.validation;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts of money as the screens show them: two decimals, rounded half up (12.5 shows "12.50").
 */
public class MoneyFormatter {

    public static String format(double amount) {
        // Going through String.valueOf rounds the shown digits: 2.675 gives "2.68", where the
        // exact double would give "2.67".
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(double amount) {
        return format(amount);
    }
}
