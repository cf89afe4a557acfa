package com.cyrotec.mutone.limitapply.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Files a credit limit request (credit, applyTime, reason, approvers); answers the approval's id.
 */
public interface LimitApplyApiService {

    /**
     * The body map is serialized by the Retrofit instance's converter, and its keys are sent as
     * given.
     */
    @POST("api/v4/CreditLimit/Apply")
    Observable<LowerCaseProtocolV4<String>> submitApply(@Body Map<String, Object> body);
}
