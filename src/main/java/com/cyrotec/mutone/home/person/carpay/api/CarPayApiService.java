package com.cyrotec.mutone.home.person.carpay.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 停车账户支付API接口
 */
public interface CarPayApiService {

    /**
     * Header name only. Callers pass the value, and the presenter also uses that value as the
     * body's media type.
     */
    String CT = "Content-Type";

    /**
     * body is JSON: token, rad, plateNumber, payMoney, date, count. Answers the paid order's title.
     */
    @POST("api/v4/ParkCar/PayByAccount")
    Observable<LowerCaseProtocolV4<String>> payCar(@Header(CT) String contentType, @Body RequestBody body);

    /**
     * body is JSON: type, orderId, payPassword, rad, token. Answers 0 when payPassword is the
     * user's pay password, 1 when it is not.
     */
    @POST("api/v4/ParkPayAccount/CheckPayPassword")
    Observable<LowerCaseProtocolV4<Integer>> checkPayPassword(@Header(CT) String contentType, @Body RequestBody body);
}
