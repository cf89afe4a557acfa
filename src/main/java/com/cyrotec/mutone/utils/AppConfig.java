/*
 * Holds static fields that screens read and write directly, and the fixed scheme tables of the pay
 * page.
 */
package com.cyrotec.mutone.utils;

/**
 * App-wide settings and state shared between screens.
 */
public class AppConfig {
    /** The barrage (live comments) websocket address the space configuration gives. */
    public static String barrageWebSite;
    /** True while a salary bill waits to be confirmed. */
    public static boolean pendingSalaryBill;
    /** How many gifts one tap sends on the barrage. */
    public static int giftsPerTap = 1;

    /** The screens the pay page's items open, in the order of the arrays pay_item_arr and pay_item_arr_foot. */
    public static class SchemeUrls {
        /**
         * Item i of pay_item_arr opens entry i here, so the two must keep the same length and
         * order.
         */
        public static final String[] PAY_ITEM_SCHEMES = {"mutone://dl/scan", "mutone://dl/pay_recharge",
                "mutone://dl/bills_activity", "mutone://dl/balanaceticket", "mutone://dl/mutone_pay"};
        /**
         * The same rule holds between this array and pay_item_arr_foot.
         */
        public static final String[] PAY_FOOTER_SCHEMES = {"mutone://dl/benefitfood", "mutone://dl/carpay",
                "mutone://dl/meal_supplment", "mutone://dl/order_delivery"};
    }
}
