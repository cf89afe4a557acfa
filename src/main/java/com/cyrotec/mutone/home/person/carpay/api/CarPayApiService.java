package com.cyrotec.mutone.home.person.carpay.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 停车账户支付API接口
 */
public interface CarPayApiService {

    String CT = "Content-Type";

    /**
     * Answers the paid order's title.
     */
    @FormUrlEncoded
    @POST("api/v4/ParkCar/PayByAccount")
    Observable<LowerCaseProtocolV4<String>> payCar(@Header(CT) String contentType,
                                                  @Field("token") String token,
                                                  @Field("rad") String rad,
                                                  @Field("plateNumber") String plateNumber,
                                                  @Field("payMoney") String payMoney,
                                                  @Field("date") String date,
                                                  @Field("count") String count);

    /**
     * Answers 0 when payPassword is the user's pay password, 1 when it is not.
     */
    @FormUrlEncoded
    @POST("api/v4/ParkPayAccount/CheckPayPassword")
    Observable<LowerCaseProtocolV4<Integer>> checkPayPassword(@Header(CT) String contentType,
                                                             @Field("type") String type,
                                                             @Field("orderId") String orderId,
                                                             @Field("payPassword") String payPassword,
                                                             @Field("rad") String rad,
                                                             @Field("token") String token);
}
