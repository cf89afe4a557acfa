/*
 * Holds one balance ticket record, with plain getters and setters and no logic. BalanceAdapter
 * reads the item name, the amount description, the creation time and the two balances from it.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

public class BalanceTicketBean {
    private int Id;
    private String PbaiBill;
    /**
     * Kept as a string; BalanceAdapter cuts it at the last colon for display, so a value like
     * "12:30:45" shows as "12:30".
     */
    private String Createtime;
    private String EpiCode;
    private String CostCommname;
    /**
     * Amounts and balances are floats, so they carry binary rounding error; for display, the
     * balances are passed through MoneyFormatter rather than printed raw.
     */
    private float CostMoney;
    private float TicketBalance;
    /**
     * Shown in the first balance column of a row; TicketBalance is shown in the second.
     */
    private float PbaiBalance;
    private int Stock1;
    private String Remark;
    private String CommBill;
    private int SearchType;
    /**
     * Shown as is in the amount column; BalanceAdapter never reads CostMoney.
     */
    private String CostMoneyDesc;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPbaiBill() {
        return PbaiBill;
    }

    public void setPbaiBill(String pbaiBill) {
        PbaiBill = pbaiBill;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public String getEpiCode() {
        return EpiCode;
    }

    public void setEpiCode(String epiCode) {
        EpiCode = epiCode;
    }

    public String getCostCommname() {
        return CostCommname;
    }

    public void setCostCommname(String costCommname) {
        CostCommname = costCommname;
    }

    public float getCostMoney() {
        return CostMoney;
    }

    public void setCostMoney(float costMoney) {
        CostMoney = costMoney;
    }

    public float getTicketBalance() {
        return TicketBalance;
    }

    public void setTicketBalance(float ticketBalance) {
        TicketBalance = ticketBalance;
    }

    public float getPbaiBalance() {
        return PbaiBalance;
    }

    public void setPbaiBalance(float pbaiBalance) {
        PbaiBalance = pbaiBalance;
    }

    public int getStock1() {
        return Stock1;
    }

    public void setStock1(int stock1) {
        Stock1 = stock1;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCommBill() {
        return CommBill;
    }

    public void setCommBill(String commBill) {
        CommBill = commBill;
    }

    public int getSearchType() {
        return SearchType;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
    }

    public String getCostMoneyDesc() {
        return CostMoneyDesc;
    }

    public void setCostMoneyDesc(String costMoneyDesc) {
        CostMoneyDesc = costMoneyDesc;
    }
}
