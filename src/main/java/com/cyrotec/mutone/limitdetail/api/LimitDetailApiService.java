/*
 * Retrofit endpoints for reading one credit limit request and acting on it. Each one is keyed by
 * the approval id and answers a LowerCaseProtocolV4 envelope.
 */
package com.cyrotec.mutone.limitdetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * A credit limit request and the actions on it; each action answers the message to show.
 */
public interface LimitDetailApiService {

    /**
     * The id travels as a query parameter, and Retrofit leaves the parameter out when approvalId
     * is null.
     */
    @GET("api/v4/CreditLimit/GetDetail")
    Observable<LowerCaseProtocolV4<LimitDetailBean>> getDetail(@Query("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/CreditLimit/Cancel")
    Observable<LowerCaseProtocolV4<String>> cancel(@Field("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/CreditLimit/Agree")
    Observable<LowerCaseProtocolV4<String>> agree(@Field("id") String approvalId);

    /**
     * Only this action sends an authorization header, taken from the caller as given; comment goes
     * in the form next to id.
     */
    @FormUrlEncoded
    @POST("api/v4/CreditLimit/Reject")
    Observable<LowerCaseProtocolV4<String>> reject(@Header("authorization") String authorization,
                                                   @Field("id") String approvalId, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("api/v4/CreditLimit/AddApprover")
    Observable<LowerCaseProtocolV4<String>> addApprover(@Field("id") String approvalId, @Field("type") String type,
                                                        @Field("approverId") String approverId);
}
