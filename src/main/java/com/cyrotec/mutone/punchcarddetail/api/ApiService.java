/*
 * Retrofit interface of the missed-punch detail endpoints: read, cancel, add an approver, agree
 * and disagree. Each method returns an Observable of LowerCaseProtocolV4<Object> and puts its id
 * argument into the path. Because every annotation holds an absolute URL, Retrofit uses that URL
 * in place of its base URL.
 */
package com.cyrotec.mutone.punchcarddetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 未打卡详情API接口
 */
public interface ApiService {

    /** data: the application (PunchcardDetailBean2) */
    @GET("https://app.example/api/v4/NotClockIn/Detail/{id}")
    Observable<LowerCaseProtocolV4<Object>> getPunchcardDetail(@Path("id") String id);

    /**
     * Takes only the id; this POST carries no body.
     */
    @POST("https://app.example/api/v4/NotClockIn/Cancel/{id}")
    Observable<LowerCaseProtocolV4<Object>> cancelNotPunchCard(@Path("id") String id);

    /** body: {"approverUserId":.., "type":..} */
    @POST("https://app.example/api/v4/NotClockIn/AddApprover/{approvalId}")
    Observable<LowerCaseProtocolV4<Object>> addAuditor(@Path("approvalId") String approvalId, @Body RequestBody body);

    @POST("https://app.example/api/v4/NotClockIn/Agree/{approvalId}")
    Observable<LowerCaseProtocolV4<Object>> agreeApply(@Path("approvalId") String approvalId, @Body RequestBody body);

    /** body: {"comment":..} the reason */
    @POST("https://app.example/api/v4/NotClockIn/Disagree/{approvalId}")
    Observable<LowerCaseProtocolV4<Object>> disagreeApply(@Path("approvalId") String approvalId, @Body RequestBody body);
}
