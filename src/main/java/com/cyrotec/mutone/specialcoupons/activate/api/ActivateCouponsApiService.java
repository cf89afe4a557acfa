/*
 * Retrofit endpoints for coupon activation, with relative paths resolved against the Retrofit base
 * URL. One GET loads the cities with their parks, and one form-encoded POST activates a card.
 */
package com.cyrotec.mutone.specialcoupons.activate.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ItemBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 专享券激活API接口: 城市与园区、激活
 */
public interface ActivateCouponsApiService {

    /**
     * Returns the city list that the presenter's loadCities hands to the view.
     */
    @GET("api/v4/SpecialCard/QueryCityParks")
    Observable<LowerCaseListProtocolV4<ItemBean>> getCities();

    /**
     * Each argument is sent as a form field under the capitalised key shown; the presenter treats
     * any delivered Boolean as success.
     */
    @FormUrlEncoded
    @POST("api/v4/SpecialCard/Activate")
    Observable<LowerCaseProtocolV4<Boolean>> activate(@Field("CardType") int cardType,
                                                     @Field("UserCode") String userCode,
                                                     @Field("Name") String name,
                                                     @Field("MobilePhone") String phone,
                                                     @Field("IdCard") String idCard,
                                                     @Field("ParkCode") int parkCode);
}
