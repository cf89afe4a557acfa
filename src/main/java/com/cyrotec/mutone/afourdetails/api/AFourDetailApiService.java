/*
 * Retrofit interface whose calls return RxJava Observables of LowerCaseProtocolV4 results; a
 * request is sent only once its Observable is subscribed.
 */
package com.cyrotec.mutone.afourdetails.api;

import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;
import retrofit2.http.Query;

/**
 * An A4 request (by its code or id), its approvers' decisions (with their comment) and its
 * applicant's revoking it.
 */
public interface AFourDetailApiService {

    /**
     * Retrofit leaves a null code, id or userId out of the query string.
     */
    @GET("api/v4/A4/GetDetail")
    Observable<LowerCaseProtocolV4<AFourDetailBean>> getAFourDetails(@Query("code") String code, @Query("id") String id,
                                                                    @Query("userId") String userId);

    /**
     * Agree and Reject take the same four form fields and differ only in path; Retrofit leaves a
     * null field out of the form body.
     */
    @FormUrlEncoded
    @POST("api/v4/A4/Agree")
    Observable<LowerCaseProtocolV4<Boolean>> agreeApply(@Field("code") String code, @Field("id") String id,
                                                        @Field("loginId") String loginId, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("api/v4/A4/Reject")
    Observable<LowerCaseProtocolV4<Boolean>> disagreeApply(@Field("code") String code, @Field("id") String id,
                                                           @Field("loginId") String loginId, @Field("comment") String comment);

    /**
     * Cancel sends the same identifiers, but without a comment.
     */
    @FormUrlEncoded
    @POST("api/v4/A4/Cancel")
    Observable<LowerCaseProtocolV4<Boolean>> cancel(@Field("code") String code, @Field("id") String id, @Field("loginId") String loginId);
}
