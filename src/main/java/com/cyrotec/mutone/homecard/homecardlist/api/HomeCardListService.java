/*
 * Retrofit declaration of the card list endpoints. Each method returns an Observable, wrapped in
 * LowerCaseProtocolV4, that sends its request on subscription with the caller's value in the
 * Authorization header. The list and share reads send LoginId and CardNo as query parameters,
 * while the relation card application posts LoginId as a form field.
 */
package com.cyrotec.mutone.homecard.homecardlist.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.homecard.homecardlist.mvp.HomeCardListBean;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 卡券列表API接口: 我的卡券与亲友卡名额、申请亲友卡、亲友卡分享
 */
public interface HomeCardListService {

    @GET("api/v4/WelfareCard/QueryMyCards")
    Observable<LowerCaseProtocolV4<HomeCardListBean>> getCards(@Header("Authorization") String authorization,
                                                               @Query("LoginId") String loginId);

    @FormUrlEncoded
    @POST("api/v4/WelfareCard/ApplyRelationCard")
    Observable<LowerCaseProtocolV4<Boolean>> applyRelationCard(@Header("Authorization") String authorization,
                                                              @Field("LoginId") String loginId);

    @GET("api/v4/WelfareCard/GetShareInfo")
    Observable<LowerCaseProtocolV4<TicketShareBean>> getShareInfo(@Header("Authorization") String authorization,
                                                                  @Query("CardNo") String cardNo);
}
