/*
 * Carries the single sign string of a recharge order response, read and written through a plain
 * getter and setter.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

/**
 * 充值(购买)订单返回实体: sign 是交给支付宝(订单串)或微信(JSON参数)的支付数据
 */
public class RechargeResponseBean {

    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
