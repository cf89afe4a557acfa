/*
 * Declares the Retrofit endpoints for one leave request: a GET for its detail, form-encoded POSTs
 * for agree, cancel, reject and add-approver, and a multipart POST for images. Every call sends
 * the request id and returns an Rx Observable of a LowerCaseProtocolV4 envelope, so no request is
 * made until the Observable is subscribed.
 */
package com.cyrotec.mutone.appleavedetail.api;

import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import rx.Observable;

/**
 * A leave request and the actions on it; each action answers the message to show.
 */
public interface AppLeaveDetailApiService {

    @GET("api/v4/Leave/GetDetail")
    Observable<LowerCaseProtocolV4<AppLeaveDetailBean>> getDetail(@Query("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/Leave/Agree")
    Observable<LowerCaseProtocolV4<String>> agree(@Field("id") String approvalId);

    /**
     * revoke goes to the Cancel endpoint; the presenter reports its answer through
     * onCancelSuccess.
     */
    @FormUrlEncoded
    @POST("api/v4/Leave/Cancel")
    Observable<LowerCaseProtocolV4<String>> revoke(@Field("id") String approvalId);

    @FormUrlEncoded
    @POST("api/v4/Leave/Reject")
    Observable<LowerCaseProtocolV4<String>> reject(@Field("id") String approvalId, @Field("comment") String reason);

    @FormUrlEncoded
    @POST("api/v4/Leave/AddApprover")
    Observable<LowerCaseProtocolV4<String>> addApprover(@Field("id") String approvalId, @Field("type") String type,
                                                        @Field("approverId") String approverId);

    /**
     * The id travels in the query string rather than as a part; each map key becomes a part name
     * and its RequestBody that part's content.
     */
    @Multipart
    @POST("api/v4/Leave/UploadImages")
    Observable<LowerCaseProtocolV4<String>> uploadImages(@Query("id") String approvalId, @PartMap Map<String, RequestBody> files);
}
