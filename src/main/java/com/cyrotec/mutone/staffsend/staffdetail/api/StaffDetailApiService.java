/*
 * Declares the Retrofit endpoints for one staff secondment request: a GET for its detail and four
 * form-encoded POSTs to cancel, agree, disagree or add an approver. Each endpoint takes the
 * Authorization header value from the caller and the request's id.
 */
package com.cyrotec.mutone.staffsend.staffdetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Staff secondment requests: the detail and what can be done with one. The answers of the
 * actions carry the message to show.
 */
public interface StaffDetailApiService {

    /**
     * The id goes as a query parameter here and as the id form field in each action below.
     */
    @GET("api/v4/StaffSend/GetDetail")
    Observable<LowerCaseProtocolV4<StaffDetailBean>> loadStaffDetail(@Header("Authorization") String authorization,
                                                                    @Query("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/StaffSend/Cancel")
    Observable<LowerCaseProtocolV4<String>> cancelApply(@Header("Authorization") String authorization,
                                                       @Field("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/StaffSend/Agree")
    Observable<LowerCaseProtocolV4<String>> agreeApply(@Header("Authorization") String authorization,
                                                      @Field("id") String approvalId);

    /**
     * The disagree reason goes out as the comment field.
     */
    @FormUrlEncoded
    @POST("api/v4/StaffSend/Disagree")
    Observable<LowerCaseProtocolV4<String>> disagreeApply(@Header("Authorization") String authorization,
                                                         @Field("id") String approvalId,
                                                         @Field("comment") String reason);

    /**
     * approvalType and eeiId are sent as form fields of those names, exactly as passed in.
     */
    @FormUrlEncoded
    @POST("api/v4/StaffSend/AddApprover")
    Observable<LowerCaseProtocolV4<String>> addApprover(@Header("Authorization") String authorization,
                                                       @Field("id") String approvalId,
                                                       @Field("approvalType") String approvalType,
                                                       @Field("eeiId") String eeiId);
}
