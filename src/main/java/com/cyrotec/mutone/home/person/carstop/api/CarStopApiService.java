/*
 * Declares the Retrofit endpoints of parking renewal: looking up a car by plate, creating a
 * renewal order as a form-encoded POST, and asking whether an order has been paid. Each call
 * returns an RxJava Observable of a LowerCaseProtocolV4 envelope. All three carry token and rad
 * under the names fixed by the two constants. queryPayResult also lets the caller set the
 * Content-Type header for each request.
 */
package com.cyrotec.mutone.home.person.carstop.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.person.carstop.mvp.OrderBean;
import com.cyrotec.mutone.home.person.carstop.mvp.QueryCarBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 停车续费API接口: 查询车辆、创建续费订单、查询支付结果
 */
public interface CarStopApiService {

    /**
     * This is a shared parameter name. The two GET calls send it as a query parameter and
     * createOrder sends it as a form field, so renaming it changes the name sent by all three
     * requests.
     */
    String TOKEN = "token";
    /**
     * This is the name under which rad is sent. It sits beside TOKEN so that all three requests
     * use the same name.
     */
    String RAD = "rad";

    /**
     * An empty plate number asks for the car bound to the user.
     */
    @GET("api/v4/ParkCar/QueryCar")
    Observable<LowerCaseProtocolV4<QueryCarBean>> queryCar(@Query(TOKEN) String token,
                                                          @Query(RAD) String rad,
                                                          @Query("plateNumber") String plateNumber);

    /**
     * payType "1" Alipay, "2" WeChat pay.
     */
    @FormUrlEncoded
    @POST("api/v4/ParkCar/CreateOrder")
    Observable<LowerCaseProtocolV4<OrderBean>> createOrder(@Field(TOKEN) String token,
                                                          @Field(RAD) String rad,
                                                          @Field("plateNumber") String plateNumber,
                                                          @Field("payMoney") String payMoney,
                                                          @Field("startDate") String startDate,
                                                          @Field("monthCount") String monthCount,
                                                          @Field("payType") String payType);

    /**
     * True once the provider has reported the order paid.
     */
    @GET("api/v4/ParkCar/QueryPayResult")
    Observable<LowerCaseProtocolV4<Boolean>> queryPayResult(@Header("Content-Type") String contentType,
                                                           @Query(TOKEN) String token,
                                                           @Query(RAD) String rad,
                                                           @Query("chargeGuid") String chargeGuid);
}
