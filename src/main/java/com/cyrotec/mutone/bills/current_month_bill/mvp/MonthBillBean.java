/*
 * Holds one month's bill summary: two overall float totals plus a list of per-shop entries, each
 * with a shop name and its own ticket and cash amounts. Values move only through the getters and
 * setters. Nothing here adds the per-shop amounts into the totals, so the totals and the list are
 * set independently.
 */
package com.cyrotec.mutone.bills.current_month_bill.mvp;

import java.util.List;

/**
 * 本月账单
 */

public class MonthBillBean {

    /**
     * Float amounts are stored in binary, so a value such as 0.1 is held only approximately.
     */
    private float totalTicketAmount;
    private float totalCashAmount;
    /**
     * Null until setList is called; getList returns this same list object, so changes made through
     * it show up in the bean.
     */
    private List<ShopListBean> list;

    public float getTotalTicketAmount() {
        return totalTicketAmount;
    }

    public void setTotalTicketAmount(float totalTicketAmount) {
        this.totalTicketAmount = totalTicketAmount;
    }

    public float getTotalCashAmount() {
        return totalCashAmount;
    }

    public void setTotalCashAmount(float totalCashAmount) {
        this.totalCashAmount = totalCashAmount;
    }

    public List<ShopListBean> getList() {
        return list;
    }

    public void setList(List<ShopListBean> list) {
        this.list = list;
    }

    public static class ShopListBean {

        private String shopName;
        private float ticketAmount;
        private float cashAmount;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public float getTicketAmount() {
            return ticketAmount;
        }

        public void setTicketAmount(float ticketAmount) {
            this.ticketAmount = ticketAmount;
        }

        public float getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(float cashAmount) {
            this.cashAmount = cashAmount;
        }
    }
}
