/*
 * Declares the Retrofit calls for one trip request, keyed by its id: a GET for the detail and four
 * form-encoded POSTs to cancel, agree, reject and add an approver. Each returns an rx Observable
 * of a LowerCaseProtocolV4 envelope. Its payload is the bean for the detail and a String message
 * for the actions.
 */
package com.cyrotec.mutone.apptripdetail.api;

import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * A trip request and the actions on it; each action answers the message to show.
 */
public interface AppTripDetailApiService {

    @GET("api/v4/Trip/GetDetail")
    Observable<LowerCaseProtocolV4<AppTripDetailBean>> getDetail(@Query("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/Trip/Agree")
    Observable<LowerCaseProtocolV4<String>> agree(@Field("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/Trip/Cancel")
    Observable<LowerCaseProtocolV4<String>> cancel(@Field("id") String approvalId);

    /**
     * The reason goes out in the form field named comment.
     */
    @FormUrlEncoded
    @POST("api/v4/Trip/Reject")
    Observable<LowerCaseProtocolV4<String>> reject(@Field("id") String approvalId, @Field("comment") String reason);

    @FormUrlEncoded
    @POST("api/v4/Trip/AddApprover")
    Observable<LowerCaseProtocolV4<String>> addApprover(@Field("id") String approvalId, @Field("type") String type,
                                                        @Field("approverId") String approverId);
}
