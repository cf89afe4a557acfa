/*
 * Turns a WeChat unified order into a payment request. fillOrder signs the order fields and stores
 * them in a RequestWeiXinBean. request writes that bean as XML, posts it and reads the XML reply
 * into a second bean. On SUCCESS it fills and signs the caller's PayReq from the sent order and
 * the reply's prepay id. Both signatures go through sign with API_KEY; fillOrder must run before
 * request, since request sends whatever the bean holds.
 */
package com.cyrotec.mutone.thirdpayment.weixin;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.wxapi.WxSignUtils;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.simpleframework.xml.core.Persister;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

/**
 * WeChat pay's unified order as the presenters run it: the filled RequestWeiXinBean goes out as
 * XML, and the answer's prepay id becomes the signed PayReq that the WeChat app is asked to pay.
 * The observable gives the PayReq, or an ErrorBean when the order was refused.
 */
public final class WeiXinPrepay {

    /**
     * WeChat pay merchant key; set with the merchant's own.
     */
    public static final String API_KEY = "YOUR_WECHAT_API_KEY";
    /**
     * APP_ID and MCH_ID go into the order and, read back from it, into the PayReq.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";

    /**
     * Holds static members only; it is never instantiated.
     */
    private WeiXinPrepay() {
    }

    public static String sign(LinkedHashMap<String, String> params) {
        return WxSignUtils.sign(params, API_KEY);
    }

    /**
     * Fills order as an APP payment of money yuan (sent in fen) for the server's order outTradeNo,
     * signed.
     */
    public static void fillOrder(RequestWeiXinBean order, String body, String detail, String outTradeNo,
                                 String notifyUrl, String money) {
        // A random UUID without its dashes, 32 hex characters, serves as the order's nonce; the
        // PayReq later reuses it.
        String nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Converts yuan to whole fen, rounding half up: "12.345" moves to 1234.5 and rounds to
        // 1235, and "0.1" gives 10. A string BigDecimal cannot parse throws NumberFormatException
        // out of fillOrder.
        String totalFee = new BigDecimal(money).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        // Keys are inserted in ascending order, which the LinkedHashMap keeps for WxSignUtils. The
        // values must equal those given to setOrder so the signature covers what is sent.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("appid", APP_ID);
        params.put("body", body);
        params.put("detail", detail);
        params.put("mch_id", MCH_ID);
        params.put("nonce_str", nonceStr);
        params.put("notify_url", notifyUrl);
        params.put("out_trade_no", outTradeNo);
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("total_fee", totalFee);
        params.put("trade_type", "APP");
        order.setOrder(APP_ID, body, detail, MCH_ID, nonceStr, notifyUrl, outTradeNo, "127.0.0.1", totalFee, "APP", sign(params));
    }

    public static Observable<Object> request(ThirdPaymentApiService api, final Persister persister,
                                             final RequestWeiXinBean order, final PayReq payReq) {
        StringWriter xml = new StringWriter();
        try {
            // A serialization failure becomes an ErrorBean item, not an Observable error, so
            // subscribers must check the emitted object's type.
            persister.write(order, xml);
        } catch (Exception e) {
            return Observable.<Object>just(new ErrorBean(-1, e.getMessage()));
        }
        // The body is the XML text with a UTF-8 text/xml content type.
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xml.toString());
        // Transport failures from unifiedOrder are not mapped and still reach subscribers as
        // errors; only replies that arrive go through this function.
        return api.unifiedOrder(body).map(new Func1<ResponseBody, Object>() {
            @Override
            public Object call(ResponseBody responseBody) {
                try {
                    // string() reads the whole body once; the reply reuses RequestWeiXinBean, and
                    // only its return and prepay fields matter here.
                    RequestWeiXinBean answer = persister.read(RequestWeiXinBean.class, responseBody.string());
                    if (!"SUCCESS".equals(answer.getReturnCode())) {
                        return new ErrorBean(-1, answer.getReturnMsg());
                    }
                    // A second signature uses the client-side keys, again inserted in ascending
                    // order. It covers the sent order's appid, nonce and merchant id, the fixed
                    // package value and the reply's prepay id.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("appid", order.getAppid());
                    params.put("noncestr", order.getNonceStr());
                    params.put("package", "Sign=WXPay");
                    params.put("partnerid", order.getMchId());
                    params.put("prepayid", answer.getPrepayId());
                    // Whole seconds: 1234567890 ms becomes "1234567".
                    params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    payReq.appId = params.get("appid");
                    payReq.nonceStr = params.get("noncestr");
                    payReq.packageValue = params.get("package");
                    payReq.partnerId = params.get("partnerid");
                    payReq.prepayId = params.get("prepayid");
                    payReq.timeStamp = params.get("timestamp");
                    payReq.sign = sign(params);
                    // The caller's PayReq is filled in place and also emitted.
                    return payReq;
                } catch (Exception e) {
                    // A read or parse failure also ends as an ErrorBean with code -1 that carries
                    // the exception message.
                    return new ErrorBean(-1, e.getMessage());
                }
            }
        });
    }
}
