/*
 * Retrofit declarations for the coupon list screen: the signed-in user's coupons as a list inside
 * LowerCaseListProtocolV4, the share payload for a card type, and a form POST that buys a coupon.
 * The list and purchase calls carry the Authorization header and LoginId. Purchase sends only the
 * login id, with no card type or quantity, and answers a Boolean.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.SpecalTicketBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 专享券列表API接口: 我的专享券、分享内容、购买
 */
public interface TicketListApiService {

    @GET("api/v4/SpecialCard/QueryMyCards")
    Observable<LowerCaseListProtocolV4<SpecalTicketBean>> getTickets(@Header("Authorization") String authorization,
                                                                     @Query("LoginId") String loginId);

    @GET("api/v4/SpecialCard/GetShareInfo")
    Observable<LowerCaseProtocolV4<TicketShareBean>> getShareInfo(@Query("CardType") int cardType);

    @FormUrlEncoded
    @POST("api/v4/SpecialCard/Purchase")
    Observable<LowerCaseProtocolV4<Boolean>> purchase(@Header("Authorization") String authorization,
                                                     @Field("LoginId") String loginId);
}
