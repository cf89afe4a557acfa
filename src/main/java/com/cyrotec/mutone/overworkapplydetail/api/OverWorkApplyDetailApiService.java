/*
 * Declares the Retrofit endpoints for one overtime request: fetching its detail by id, and the
 * form-encoded cancel, agree, reject and add-approver actions. Each endpoint sends the caller's
 * token in the authorization header.
 */
package com.cyrotec.mutone.overworkapplydetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * An overtime request and the actions on it; each action answers the message to show.
 */
public interface OverWorkApplyDetailApiService {
    /**
     * HTTP header names are case-insensitive, so this lowercase name carries the same header as
     * "Authorization".
     */
    String AUTHORIZATION = "authorization";

    /**
     * The detail reads the id from a GET query parameter, while the actions below send it as the
     * id form field.
     */
    @GET("api/v4/OverWork/GetDetail")
    Observable<LowerCaseProtocolV4<OverWorkApplyDetailBean>> getDetail(@Header(AUTHORIZATION) String token,
                                                                      @Query("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/OverWork/Cancel")
    Observable<LowerCaseProtocolV4<String>> cancel(@Header(AUTHORIZATION) String token, @Field("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/OverWork/Agree")
    Observable<LowerCaseProtocolV4<String>> agree(@Header(AUTHORIZATION) String token, @Field("id") String approvalId);

    /**
     * The reject reason goes out as the comment field.
     */
    @FormUrlEncoded
    @POST("api/v4/OverWork/Reject")
    Observable<LowerCaseProtocolV4<String>> reject(@Header(AUTHORIZATION) String token, @Field("id") String approvalId,
                                                   @Field("comment") String reason);

    @FormUrlEncoded
    @POST("api/v4/OverWork/AddApprover")
    Observable<LowerCaseProtocolV4<String>> addApprover(@Header(AUTHORIZATION) String token, @Field("id") String approvalId,
                                                        @Field("type") String type, @Field("approverId") String approverId);
}
