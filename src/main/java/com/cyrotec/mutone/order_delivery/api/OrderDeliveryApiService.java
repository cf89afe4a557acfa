/*
 * Declares the Retrofit endpoints this screen uses. Each returns an rx Observable of a response
 * wrapped in a list or single protocol class. The lookups form a chain: CityCode takes a city's
 * epiCityCode, ParkCode takes a park's epiCode, and AreaId takes a meal place's areaId.
 * createOrder takes the pay type as a query parameter and the order as a JSON body.
 */
package com.cyrotec.mutone.order_delivery.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.order_delivery.mvp.CurrentCityBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerDetailResultBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerSignResultBean;
import com.cyrotec.mutone.order_delivery.mvp.MealAddressBean;
import com.cyrotec.mutone.order_delivery.mvp.ServiceNeedBean;
import com.cyrotec.mutone.order_delivery.order_details.mvp.DetailBean;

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
 * 订餐配送API接口: 城市、园区、餐区、餐品、下单支付、订单列表、退单
 */
public interface OrderDeliveryApiService {

    /**
     * No parameters; this is the first level of the city, park and place chain.
     */
    @GET("api/v4/Dinner/QueryCities")
    Observable<LowerCaseListProtocolV4<CurrentCityBean>> getCities();

    @GET("api/v4/Dinner/QueryParks")
    Observable<LowerCaseListProtocolV4<CurrentCityBean>> getParks(@Query("CityCode") String cityCode);

    @GET("api/v4/Dinner/QueryMealPlaces")
    Observable<LowerCaseListProtocolV4<MealAddressBean>> getPositions(@Query("ParkCode") String parkCode);

    @GET("api/v4/Dinner/QueryMeals")
    Observable<LowerCaseListProtocolV4<ServiceNeedBean>> getMeals(@Query("AreaId") String areaId);

    /**
     * body: the DinnerResponseBean as JSON.
     */
    @POST("api/v4/Dinner/CreateOrder")
    Observable<LowerCaseProtocolV4<DinnerSignResultBean>> createOrder(@Query("PayType") int payType,
                                                                     @Body RequestBody body);

    /**
     * Needs an Authorization header, and the page index and size are sent as strings.
     */
    @GET("api/v4/Dinner/QueryOrders")
    Observable<LowerCaseListProtocolV4<DetailBean>> getOrderDetails(@Header("Authorization") String authorization,
                                                                    @Query("OrderId") String orderId,
                                                                    @Query("PageIndex") String pageIndex,
                                                                    @Query("PageSize") String pageSize);

    /**
     * id: the trade record of the order (usage scenario 101).
     */
    @GET("api/v4/Dinner/GetOrderDetail")
    Observable<LowerCaseProtocolV4<DinnerDetailResultBean>> getDinnerDetail(@Query("Id") String id);

    @FormUrlEncoded
    @POST("api/v4/Dinner/ChargeBack")
    Observable<LowerCaseProtocolV4<String>> chargeBack(@Header("Authorization") String authorization,
                                                      @Field("CommBill") String commBill);
}
