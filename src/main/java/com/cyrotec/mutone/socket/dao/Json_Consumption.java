/*
 * Serializable bean describing one consumption or top-up: machine kind, token, amounts, discount
 * and payment details. Each value sits in a private field with a plain getter and setter.
 * Subclasses such as Json_0x0202 add message-specific fields on top of these.
 */
package com.cyrotec.mutone.socket.dao;

import java.io.Serializable;
import java.math.BigDecimal;

//0202
//查询状态响应的Json
public class Json_Consumption implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes.
     */
    private static final long serialVersionUID = 7669204757539110804L;

    //类型：：01-洗衣 02-烘干 03-售币充值机 04-售水充值机 05-pos  10-VOR
    private byte kind;
    //App生成，作为唯一标识
    private String token;

    //总额
    private BigDecimal amt = new BigDecimal(0);
    /**
     * Free-form string read and written only through getbill and setbill.
     */
    private String bill;
    //优惠金额
    private double discount;
    //原始金额
    private double originamt;
    //优惠金
    private String youhuimoney;
    //0-成功，-1-失败
    private String paysuccesstype;

    //支付方式，充币机的时候要使用
    private String payType;
    //付款备注
    private String costremark;
    //商品名字
    private String costcommname;

    /**
     * Exposed through getEpicode and setEpicode only; no other member here reads it.
     */
    private String epicode;

    public String getEpicode() {
        return epicode;
    }

    public void setEpicode(String epicode) {
        this.epicode = epicode;
    }

    /**
     * 类型：：01-洗衣 02-烘干 03-售币充值机 04-售水充值机 05-pos  10-VOR
     */
    public byte getkind() {
        return kind;
    }

    public void setkind(byte kind) {
        this.kind = kind;
    }

    /**
     * App生成，作为唯一标识（防止相同的币多次倒入）
     */
    public String gettoken() {
        return token;
    }

    public void settoken(String token) {
        this.token = token;
    }

    /**
     * 总额
     */
    public BigDecimal getamt() {
        // Starts as BigDecimal zero, so this is non-null unless setamt was given null.
        return amt;
    }

    public void setamt(BigDecimal amt) {
        this.amt = amt;
    }

    public String getbill() {
        return bill;
    }

    public void setbill(String bill) {
        this.bill = bill;
    }

    /**
     * 优惠金额
     */
    public double getDiscount() {
        // Discount and original amount are doubles while the total is a BigDecimal, so arithmetic
        // mixing them needs a conversion.
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * 原始金额
     */
    public double getOriginamt() {
        return originamt;
    }

    public void setOriginamt(double originamt) {
        this.originamt = originamt;
    }

    /**
     * 优惠金额
     */
    public String getYouhuimoney() {
        // Kept as a string, separate from the double discount field; nothing here ties the two
        // values together.
        return youhuimoney;
    }

    public void setYouhuimoney(String youhuimoney) {
        this.youhuimoney = youhuimoney;
    }

    /**
     * 0-成功，-1-失败
     */
    public String getPaysuccesstype() {
        // Stored as given; the documented 0 and -1 values are not enforced.
        return paysuccesstype;
    }

    public void setPaysuccesstype(String paysuccesstype) {
        this.paysuccesstype = paysuccesstype;
    }

    /**
     * 支付方式，充币机的时候要使用
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * 付款备注
     */
    public String getCostremark() {
        return costremark;
    }

    public void setCostremark(String costremark) {
        this.costremark = costremark;
    }

    /**
     * 商品名字
     */
    public String getCostcommname() {
        return costcommname;
    }

    public void setCostcommname(String costcommname) {
        this.costcommname = costcommname;
    }

}
