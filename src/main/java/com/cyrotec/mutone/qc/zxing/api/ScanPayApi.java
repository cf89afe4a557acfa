/*
 * Retrofit service for paying a shop by its QR code: getGoodPrice looks up what a scanned code
 * sells and at what price, then payScanQr pays it with a JSON body. The other two calls serve the
 * no-limit payment, which is found and paid by token, park id and cost name. Each call returns an
 * rx Observable, so nothing is sent until it is subscribed.
 */
package com.cyrotec.mutone.qc.zxing.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.home.attendance.mvp.WebSocketDataBean;
import com.cyrotec.mutone.qc.no_limit.mvp.LimitBean;
import com.cyrotec.mutone.qc.zxing.mvp.ScanGoodPriceResultBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 扫码支付API接口: 二维码商品价格、扫码付款、不限额商户
 */
public interface ScanPayApi {

    /**
     * Name of the header that payScanQr takes as an argument; ScanPresenter fills it with
     * "application/json".
     */
    String CT = "Content-Type";

    /**
     * The goods and price behind a shop's QR code.
     */
    @GET("api/v4/ParkTradeOrder/GetScanQrInfo")
    Observable<LowerCaseProtocolV4<ScanGoodPriceResultBean>> getGoodPrice(@Query("scanQrCode") String scanQrCode);

    /**
     * body is {"scanQrCode": ..., "payMoney": ...}; subCode 0 is paid.
     */
    @POST("api/v4/ParkTradeOrder/PayScanQr")
    Observable<LowerCaseProtocolWholeV4<WebSocketDataBean>> payScanQr(@Header(CT) String contentType, @Body RequestBody body);

    @GET("api/v4/ParkTradeOrder/GetNoLimitInfo")
    Observable<LowerCaseProtocolV4<LimitBean>> getLimitInfo(@Query("token") String token,
                                                           @Query("parkId") String parkId,
                                                           @Query("costName") String costName);

    /**
     * Sent as a form body, unlike the JSON body of payScanQr; payMoney goes as text, so the caller
     * formats the amount.
     */
    @FormUrlEncoded
    @POST("api/v4/ParkTradeOrder/PayNoLimit")
    Observable<LowerCaseProtocolV4<Boolean>> payLimit(@Field("token") String token,
                                                     @Field("parkId") String parkId,
                                                     @Field("costName") String costName,
                                                     @Field("payMoney") String payMoney);
}
