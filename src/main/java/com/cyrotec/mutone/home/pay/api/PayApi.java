/*
 * Retrofit description of the pay screen's server calls. Each method returns an RxJava Observable
 * of a LowerCaseProtocolV4 or LowerCaseProtocolWholeV4 wrapper, and no request is sent until it is
 * subscribed. payFourCode alone sends a form-encoded body.
 */
package com.cyrotec.mutone.home.pay.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.home.attendance.mvp.WebSocketDataBean;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 支付页API接口: 服务器时间、账户余额、四位码支付、餐券协议
 */
public interface PayApi {

    /**
     * Takes no parameters; the server's date and time arrive as a TimeBean.
     */
    @GET("api/v4/AppManage/App/GetSystemDateTime")
    Observable<LowerCaseProtocolV4<TimeBean>> getServerTime();

    /**
     * Sends no query parameters; the account comes back as an AccountResponseBean.
     */
    @GET("api/v4/ParkPayAccount/GetAccount")
    Observable<LowerCaseProtocolV4<AccountResponseBean>> getAccount();

    /**
     * menuId goes in the query string; Retrofit leaves the parameter out when it is null.
     */
    @GET("api/v4/AppManage/AppMenu/GetMenuItems")
    Observable<LowerCaseProtocolV4<List<AuditingItemBean>>> getMenuItems(@Query("menuId") String menuId);

    /**
     * What the four-digit merchant code stands for.
     */
    @GET("api/v4/ParkTradeOrder/QueryFourCode")
    Observable<LowerCaseProtocolV4<PayFourBean>> queryFourCode(@Query("Code") String code);

    /**
     * Pays the goods of the four-digit code; subCode 0 is paid, 101 not enough balance, 102 over
     * the limit, 201 no meal tickets.
     */
    @FormUrlEncoded
    @POST("api/v4/ParkTradeOrder/PayFourCode")
    Observable<LowerCaseProtocolWholeV4<WebSocketDataBean>> payFourCode(@Field("ParkId") int parkId,
                                                                      @Field("Code") String code);

    /**
     * Address of the meal ticket protocol page.
     */
    @GET("api/v4/ParkPayAccount/GetProtocolUrl")
    Observable<LowerCaseProtocolV4<String>> getProtocolUrl();

    /**
     * A POST with no fields; the wrapped Boolean is the server's answer.
     */
    @POST("api/v4/ParkPayAccount/AgreeProtocol")
    Observable<LowerCaseProtocolV4<Boolean>> agreeProtocol();
}
