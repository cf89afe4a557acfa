/*
 * Retrofit GET declarations keyed only by card type, with no Authorization header or login: the
 * protocol text, the usage rules and the share payload for one coupon type. Each reply is wrapped
 * in LowerCaseProtocolV4, and the share call uses the same endpoint that TicketListApiService
 * declares.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.ProtocolResponseBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.RuleResponseBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 专享券详情API接口: 领取协议、使用规则、分享内容(按券类型)
 */
public interface TicketDetailsApiService {

    @GET("api/v4/SpecialCard/GetProtocol")
    Observable<LowerCaseProtocolV4<ProtocolResponseBean>> getProtocol(@Query("CardType") int cardType);

    @GET("api/v4/SpecialCard/GetRules")
    Observable<LowerCaseProtocolV4<RuleResponseBean>> getRules(@Query("CardType") int cardType);

    @GET("api/v4/SpecialCard/GetShareInfo")
    Observable<LowerCaseProtocolV4<TicketShareBean>> getShareInfo(@Query("CardType") int cardType);
}
