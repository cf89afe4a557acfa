/*
 * Retrofit endpoints of the welfare card activation screen. Each returns an Rx Observable of the
 * server's V4 envelope. Three are reads: the protocol for a card number, the user's own card data,
 * and the relation list. Two are activations, which answer a Boolean. Paths are resolved against
 * the base URL of the Retrofit that CardActivationModule receives.
 */
package com.cyrotec.mutone.homecard.cardActivation.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationApplyBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardProtocolResponseBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 卡券激活API接口: 领取协议、本人信息、亲友关系、激活本人卡、激活亲友卡(附照片)
 */
public interface CardActivationService {

    /**
     * CardNo goes into the query string; Retrofit leaves the parameter out when cardNo is null.
     */
    @GET("api/v4/WelfareCard/GetProtocol")
    Observable<LowerCaseProtocolV4<CardProtocolResponseBean>> getProtocol(@Query("CardNo") String cardNo);

    @GET("api/v4/WelfareCard/GetOwnCardInfo")
    Observable<LowerCaseProtocolV4<CardActivationApplyBean>> getOwnCardInfo();

    @GET("api/v4/WelfareCard/QueryRelations")
    Observable<LowerCaseListProtocolV4<EnumBean>> getRelations();

    /**
     * Form-encoded POST. The token is sent unchanged as the Authorization header, so the caller
     * must include any prefix the server needs.
     */
    @FormUrlEncoded
    @POST("api/v4/WelfareCard/ActivateOwnCard")
    Observable<LowerCaseProtocolV4<Boolean>> activateOwnCard(@Header("Authorization") String token,
                                                            @Field("LoginId") String loginId);

    /**
     * Multipart POST: the params map becomes URL query parameters, not form parts. Each files
     * entry becomes one part, named by its map key.
     */
    @Multipart
    @POST("api/v4/WelfareCard/ActivateRelationCard")
    Observable<LowerCaseProtocolV4<Boolean>> activateRelationCard(@QueryMap Map<String, Object> params,
                                                                 @PartMap Map<String, RequestBody> files);
}
