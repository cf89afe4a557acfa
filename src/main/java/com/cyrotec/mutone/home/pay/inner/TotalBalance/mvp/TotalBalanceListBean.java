/*
 * Holds an account's balance summary: frozen and blocked flags with their describing texts, a
 * payment tip, several float balances, a string summary, and a list of ticket records. Each field
 * has only a getter and setter, with no validation and no links between fields. Fields never set
 * keep Java defaults: false, 0.0f, or null.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

import java.util.List;

public class TotalBalanceListBean {

    /**
     * The field names start with a capital letter, while the accessors use bean names such as
     * isFrozen and setFrozen. Anything that maps by field name sees IsFrozen, and anything that
     * maps by property name sees frozen.
     */
    private boolean IsFrozen;//是否冻结
    private boolean IsBlock;//是否锁定
    private String FrozenDescribe;//冻结描述
    private String BlockDescribe;//锁定描述
    private String PayTips;//付款提示
    /**
     * The float balances are stored independently, and nothing here keeps TotalBalance,
     * AvailAmount or the others in agreement.
     */
    private float HYBalance;
    private float TotalBalance;//账户余额
    private float TickBalance;
    private float UliBalance;
    private float AvailAmount;//可用余额
    /**
     * SummaryBalance is a String, unlike the float balances, and it is never converted to or from
     * them.
     */
    private String SummaryBalance;
    /**
     * Stays null until setBillDtoList is called. The getter returns this same list object, so
     * changes made through it change the bean.
     */
    private List<TotalBalanceTicketBean> BillDtoList;

    public boolean isFrozen() {
        return IsFrozen;
    }

    public void setFrozen(boolean frozen) {
        IsFrozen = frozen;
    }

    public boolean isBlock() {
        return IsBlock;
    }

    public void setBlock(boolean block) {
        IsBlock = block;
    }

    public String getFrozenDescribe() {
        return FrozenDescribe;
    }

    public void setFrozenDescribe(String frozenDescribe) {
        FrozenDescribe = frozenDescribe;
    }

    public String getBlockDescribe() {
        return BlockDescribe;
    }

    public void setBlockDescribe(String blockDescribe) {
        BlockDescribe = blockDescribe;
    }

    public String getPayTips() {
        return PayTips;
    }

    public void setPayTips(String payTips) {
        PayTips = payTips;
    }

    public float getHYBalance() {
        return HYBalance;
    }

    public void setHYBalance(float HYBalance) {
        this.HYBalance = HYBalance;
    }

    public float getTotalBalance() {
        return TotalBalance;
    }

    public void setTotalBalance(float totalBalance) {
        TotalBalance = totalBalance;
    }

    public float getTickBalance() {
        return TickBalance;
    }

    public void setTickBalance(float tickBalance) {
        TickBalance = tickBalance;
    }

    public float getUliBalance() {
        return UliBalance;
    }

    public void setUliBalance(float uliBalance) {
        UliBalance = uliBalance;
    }

    public float getAvailAmount() {
        return AvailAmount;
    }

    public void setAvailAmount(float availAmount) {
        AvailAmount = availAmount;
    }

    public String getSummaryBalance() {
        return SummaryBalance;
    }

    public void setSummaryBalance(String summaryBalance) {
        SummaryBalance = summaryBalance;
    }

    public List<TotalBalanceTicketBean> getBillDtoList() {
        return BillDtoList;
    }

    public void setBillDtoList(List<TotalBalanceTicketBean> billDtoList) {
        BillDtoList = billDtoList;
    }


}
