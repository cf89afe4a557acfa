/*
 * Retrofit declaration of the card detail endpoints. Each method returns an Observable that sends
 * its request only once subscribed, with the given token in the Authorization header and the body
 * wrapped in LowerCaseProtocolV4. The detail read sends WelfareCardCode as a query parameter,
 * while the rule and relationship reads carry only the token.
 */
package com.cyrotec.mutone.homecard.homecarddetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.homecard.cardActivation.mvp.RelationShipBean;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailBean;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardRuleResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 卡券详情API接口: 详情、使用规则、亲友关系、删除亲友卡
 */
public interface CardDetailApiService {

    @GET("api/v4/WelfareCard/GetCardDetail")
    Observable<LowerCaseProtocolV4<CardDetailBean>> getCardDetail(@Header("Authorization") String token,
                                                                  @Query("WelfareCardCode") String welfareCardCode);

    @GET("api/v4/WelfareCard/GetCardRule")
    Observable<LowerCaseProtocolV4<CardRuleResponseBean>> getCardRule(@Header("Authorization") String token);

    @GET("api/v4/WelfareCard/GetRelationShip")
    Observable<LowerCaseProtocolV4<RelationShipBean>> getRelationShip(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/v4/WelfareCard/DeleteCard")
    Observable<LowerCaseProtocolV4<Boolean>> deleteCard(@Header("Authorization") String token,
                                                       @Field("WelfareCardCode") String welfareCardCode);
}
