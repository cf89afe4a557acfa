/*
 * Wraps a summary total, kept as a string, together with a list of BalanceTicketBean records.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

import java.util.List;

public class BalanceTicketListBean {
    //总金额
    private String SummaryBalance;
    /**
     * Stays null until it is set, so callers that iterate the list should check for null first.
     */
    private List<BalanceTicketBean> BillDtoList;

    public String getSummaryBalance() {
        return SummaryBalance;
    }

    public void setSummaryBalance(String summaryBalance) {
        SummaryBalance = summaryBalance;
    }

    public List<BalanceTicketBean> getBillDtoList() {
        return BillDtoList;
    }

    public void setBillDtoList(List<BalanceTicketBean> billDtoList) {
        BillDtoList = billDtoList;
    }
}
