/*
 * Retrofit interface for the market card list request; the call returns an Observable that emits
 * the wrapped CardListBean.
 */
package com.cyrotec.mutone.homecard.marketCardList.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 卡券(按类型)列表API接口
 */
public interface CardListApiService {

    /**
     * Relative path, resolved against the Retrofit base URL; cardType and loginId become query
     * parameters.
     */
    @GET("api/v4/WelfareCard/QueryMarketCards")
    Observable<LowerCaseProtocolV4<CardListBean>> getCards(@Query("CardType") int cardType,
                                                           @Query("LoginId") String loginId);
}
