/*
 * Maps one XML document with Simple XML for both directions of the unified order. setOrder fills
 * the eleven request fields before writing. Reading a reply fills whichever elements it carries,
 * including return_code, return_msg and prepay_id. WeiXinPrepay writes one instance as the request
 * and reads a second one from the reply.
 */
package com.cyrotec.mutone.thirdpayment.weixin;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * WeChat pay unified order in its XML form: the request fields the app fills, and the answer's
 * return_code, return_msg and prepay_id read back with the same class.
 */
@Root(name = "xml", strict = false)
public class RequestWeiXinBean {

    /**
     * required = false on every element lets a read succeed when an element is missing, leaving
     * that field null. strict = false on the root skips reply elements that have no field here.
     */
    @Element(name = "appid", required = false)
    private String appid;
    @Element(name = "body", required = false)
    private String body;
    @Element(name = "detail", required = false)
    private String detail;
    @Element(name = "mch_id", required = false)
    private String mchId;
    @Element(name = "nonce_str", required = false)
    private String nonceStr;
    @Element(name = "notify_url", required = false)
    private String notifyUrl;
    @Element(name = "out_trade_no", required = false)
    private String outTradeNo;
    @Element(name = "spbill_create_ip", required = false)
    private String spbillCreateIp;
    @Element(name = "total_fee", required = false)
    private String totalFee;
    @Element(name = "trade_type", required = false)
    private String tradeType;
    @Element(name = "sign", required = false)
    private String sign;
    /**
     * setOrder never sets these last three fields; they only come from reading a reply.
     */
    @Element(name = "return_code", required = false)
    private String returnCode;
    @Element(name = "return_msg", required = false)
    private String returnMsg;
    @Element(name = "prepay_id", required = false)
    private String prepayId;

    /**
     * Sets all request fields at once; sign must be computed over these same values, as
     * WeiXinPrepay.fillOrder does by signing the map it builds from them.
     */
    public void setOrder(String appid, String body, String detail, String mchId, String nonceStr, String notifyUrl,
                         String outTradeNo, String spbillCreateIp, String totalFee, String tradeType, String sign) {
        this.appid = appid;
        this.body = body;
        this.detail = detail;
        this.mchId = mchId;
        this.nonceStr = nonceStr;
        this.notifyUrl = notifyUrl;
        this.outTradeNo = outTradeNo;
        this.spbillCreateIp = spbillCreateIp;
        this.totalFee = totalFee;
        this.tradeType = tradeType;
        this.sign = sign;
    }

    /**
     * appid, mch_id and nonce_str are read back from the sent order to build the signed payment
     * request.
     */
    public String getAppid() {
        return appid;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getPrepayId() {
        return prepayId;
    }
}
