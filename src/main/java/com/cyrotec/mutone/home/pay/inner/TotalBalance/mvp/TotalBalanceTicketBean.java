/*
 * Holds one ticket-balance record: an int id, several string codes and texts, float cost and
 * balance amounts, and int counters, each with a plain getter and setter. Nothing validates or
 * relates the fields. Unset numbers read as 0, and unset strings read as null.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

public class TotalBalanceTicketBean {

    /**
     * Id is an int, so an unset record and a record whose id is really 0 cannot be told apart.
     */
    private int Id;
    private String PbaiBill;
    private String Createtime;
    private String EpiCode;
    private String CostCommname;
    /**
     * CostMoney and CostMoneyDesc are set separately, and nothing keeps the text in step with the
     * number.
     */
    private float CostMoney;
    /**
     * TicketBalance and PbaiBalance are floats, so fractional amounts may carry small rounding
     * errors.
     */
    private float TicketBalance;
    private float PbaiBalance;
    private int Stock1;
    private String Remark;
    private String CommBill;
    /**
     * SearchType defaults to 0 when it is never set.
     */
    private int SearchType;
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
