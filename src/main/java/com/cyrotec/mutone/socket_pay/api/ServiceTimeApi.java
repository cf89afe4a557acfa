/*
 * Declares a Retrofit GET endpoint that returns the server's system date and time as a TimeBean
 * inside a LowerCaseProtocolV4 envelope, emitted through an Rx Observable.
 */
package com.cyrotec.mutone.socket_pay.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceTimeApi {
    String RAD = "rad";
    @GET("https://app.example/api/v4/AppManage/App/GetSystemDateTime")
    Observable<LowerCaseProtocolV4<TimeBean>> getServiceTime();
}
