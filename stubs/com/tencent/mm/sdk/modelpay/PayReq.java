// Stand-in for WeChat SDK's PayReq (com.tencent.mm.sdk, the old payment SDK package, not served by
// any registry): the fields of a WeChat pay request.
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
