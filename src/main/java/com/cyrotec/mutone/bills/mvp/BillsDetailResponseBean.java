/*
 * Plain data holder for one bill's details: identifiers, shop and order names, payment time,
 * remaining balances, amounts, numeric codes with their display names, and two flags. It has only
 * getters and setters, so every value comes from whoever fills it, and nothing checks one field
 * against another.
 */
package com.cyrotec.mutone.bills.mvp;

public class BillsDetailResponseBean {

    /**
     * String fields start as null, not empty, when no value is supplied.
     */
    private String id;//单号
    private String remark;//备注
    private String shopName;//商户名称
    private String outOrderNo;
    /**
     * costKind and costKindName are two separate fields, like orderState and orderStateName below,
     * so a code and its name stay consistent only if both are set together.
     */
    private int costKind;//消费类型
    private String costKindName;//消费类型名称
    private String payTime;//支付时间
    /**
     * Primitive floats default to 0 when never set, so a missing balance cannot be told apart from
     * a zero one.
     */
    private float afterCashBalance;//剩余现金
    private float afterTicketBalance;//剩余代金券
    private String orderName;
    private String moneyName;
    private float totalMoney;//总消费
    private int orderState;//订单状态
    private String orderStateName;//订单状态名称
    private int tradeType;
    private int payUsedType;
    private String title;
    private String payOrderNo;
    /**
     * The getter isCanRefund and the setter setCanRefund name the property canRefund, while the
     * field keeps the is prefix. Tools that bind by field name see isCanRefund.
     */
    private boolean isCanRefund;//true可以退款 false不可以退款
    /**
     * The same naming split applies here: the accessors use showBarCode and the field is
     * isShowBarCode.
     */
    private boolean isShowBarCode;//true显示二维码 false不显示

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public int getCostKind() {
        return costKind;
    }

    public void setCostKind(int costKind) {
        this.costKind = costKind;
    }

    public String getCostKindName() {
        return costKindName;
    }

    public void setCostKindName(String costKindName) {
        this.costKindName = costKindName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public float getAfterCashBalance() {
        return afterCashBalance;
    }

    public void setAfterCashBalance(float afterCashBalance) {
        this.afterCashBalance = afterCashBalance;
    }

    public float getAfterTicketBalance() {
        return afterTicketBalance;
    }

    public void setAfterTicketBalance(float afterTicketBalance) {
        this.afterTicketBalance = afterTicketBalance;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getPayUsedType() {
        return payUsedType;
    }

    public void setPayUsedType(int payUsedType) {
        this.payUsedType = payUsedType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCanRefund() {
        return isCanRefund;
    }

    public void setCanRefund(boolean canRefund) {
        isCanRefund = canRefund;
    }

    public boolean isShowBarCode() {
        return isShowBarCode;
    }

    public void setShowBarCode(boolean showBarCode) {
        isShowBarCode = showBarCode;
    }
}
