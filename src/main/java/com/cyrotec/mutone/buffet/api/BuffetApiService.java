/*
 * Retrofit interface in which each method returns an Observable that sends its HTTP request when
 * subscribed. List endpoints come wrapped in LowerCaseListProtocolV4, single objects in
 * LowerCaseProtocolV4, and pay in LowerCaseProtocolWholeV4. Only getAddresses and getBuffetList
 * take an Authorization header value, which the caller passes in.
 */
package com.cyrotec.mutone.buffet.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.buffet.mvp.AddressBean;
import com.cyrotec.mutone.buffet.mvp.BuffetBean;
import com.cyrotec.mutone.buffet.mvp.BuffetFavoriteBean;
import com.cyrotec.mutone.buffet.mvp.BuffetFoodBean;
import com.cyrotec.mutone.buffet.mvp.BuffetShopListBean;
import com.cyrotec.mutone.buffet.mvp.PayBackBean;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 自助餐API接口: 商户、商品、收藏、配送地址、下单支付(福利餐余额)
 */
public interface BuffetApiService {

    /**
     * mode goes out as the Mode query parameter, so getShops(1) requests
     * api/v4/HyShop/QueryShops?Mode=1 relative to the Retrofit base URL.
     */
    @GET("api/v4/HyShop/QueryShops")
    Observable<LowerCaseListProtocolV4<BuffetShopListBean>> getShops(@Query("Mode") int mode);

    /**
     * shopId is sent as the ShopId query parameter.
     */
    @GET("api/v4/HyShop/QueryGoods")
    Observable<LowerCaseListProtocolV4<BuffetFoodBean>> getFoods(@Query("ShopId") int shopId);

    /**
     * Takes no arguments and sends no Authorization header.
     */
    @GET("api/v4/HyShop/GetFavorites")
    Observable<LowerCaseProtocolV4<BuffetFavoriteBean>> getFavorites();

    @GET("api/v4/HyShop/QueryAddresses")
    Observable<LowerCaseListProtocolV4<AddressBean>> getAddresses(@Header("Authorization") String authorization);

    /** The canteen's tenants (BackService posts them on the EventBus). */
    @GET("api/v4/HyShop/GetBuffetList")
    Observable<LowerCaseProtocolV4<BuffetBean>> getBuffetList(@Header("Authorization") String authorization);

    /**
     * body: the BuffetPayResponseBean as JSON.
     */
    @POST("api/v4/HyShop/PayOrder")
    Observable<LowerCaseProtocolWholeV4<PayBackBean>> pay(@Body RequestBody body);
}
