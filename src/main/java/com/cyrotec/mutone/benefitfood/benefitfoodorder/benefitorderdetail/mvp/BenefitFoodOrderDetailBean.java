/*
 * Holds one trade's detail record as plain mutable fields, with getters and setters that store and
 * return values unchanged and no checks or derived values between them. Callers may set fields in
 * any order. Fields never set keep Java defaults: null for strings, 0 for numbers and false for
 * both flags.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp;

public class BenefitFoodOrderDetailBean {

    private String tradeNo;
    private String title;
    private String merchantNo;
    private String transferMan;
    private String receviceMan;
    /**
     * The numeric kind and its display name in the next field are stored separately, and nothing
     * here keeps them in agreement, so a caller that changes one must change the other too.
     */
    private int costKind;
    private String costKindName;
    /**
     * Pay and refund times are kept as strings, so any formatting or parsing happens outside this
     * bean; refundTime stays null when it is never set.
     */
    private String payTime;
    private String refundTime;
    /**
     * Amounts are doubles, so sums or differences of them can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double afterHyBalance;
    private int tradeType;
    private double originalMoney;
    private double realPayMoney;
    private double discountMoney;
    /**
     * The accessors for this flag are isReimburse and setReimburse, so JavaBeans introspection
     * names the property reimburse while the field itself is named isReimburse; tools that map by
     * field name and tools that map by accessor see different names.
     */
    private boolean isReimburse;
    private String shopName;
    private boolean isShowBarCode;
    /**
     * As with the kind fields, the delivery state code and its name are independent fields that
     * the caller must keep matched.
     */
    private int hyDeliveryState;
    private String hyDeliveryStateName;
    private String remark;

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public boolean isReimburse() {
        return isReimburse;
    }

    public void setReimburse(boolean reimburse) {
        isReimburse = reimburse;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getAfterHyBalance() {
        return afterHyBalance;
    }

    public void setAfterHyBalance(double afterHyBalance) {
        this.afterHyBalance = afterHyBalance;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransferMan() {
        return transferMan;
    }

    public void setTransferMan(String transferMan) {
        this.transferMan = transferMan;
    }

    public String getReceviceMan() {
        return receviceMan;
    }

    public void setReceviceMan(String receviceMan) {
        this.receviceMan = receviceMan;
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

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public double getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(double originalMoney) {
        this.originalMoney = originalMoney;
    }

    public double getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(double realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isShowBarCode() {
        return isShowBarCode;
    }

    public void setShowBarCode(boolean showBarCode) {
        isShowBarCode = showBarCode;
    }

    public int getHyDeliveryState() {
        return hyDeliveryState;
    }

    public void setHyDeliveryState(int hyDeliveryState) {
        this.hyDeliveryState = hyDeliveryState;
    }

    public String getHyDeliveryStateName() {
        return hyDeliveryStateName;
    }

    public void setHyDeliveryStateName(String hyDeliveryStateName) {
        this.hyDeliveryStateName = hyDeliveryStateName;
    }
}
