/*
 * Declares the Retrofit endpoints, all under api/v4/Contact, for a contact's card, their part-time
 * posts and the user's common contacts; each call returns an RxJava Observable of a
 * LowerCaseProtocolV4 wrapping the payload. Reads use GET with query parameters, while adding and
 * deleting use form-encoded POST bodies.
 */
package com.cyrotec.mutone.contactdetails.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.contactdetails.mvp.ContactInfoBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * A contact's card and part-time posts, and the user's common contacts.
 */
public interface ContactDetailsApiService {

    @GET("api/v4/Contact/GetContactDetail")
    Observable<LowerCaseProtocolV4<ContactInfoBean>> getContactDetail(@Query("gradeCode") String gradeCode);

    @GET("api/v4/Contact/GetPartList")
    Observable<LowerCaseProtocolV4<List<ContactInfoBean.PartListBean>>> getPartList(@Query("userId") String userId);

    /** Whether the user (by token) has contactUserId among the common contacts. */
    @GET("api/v4/Contact/CheckContactState")
    Observable<LowerCaseProtocolV4<Boolean>> checkContactState(@Query("contactUserId") String contactUserId);

    /**
     * FormUrlEncoded is required for Field parameters; loginId and gradeCode travel as form fields
     * in the request body.
     */
    @FormUrlEncoded
    @POST("api/v4/Contact/AddCommonContact")
    Observable<LowerCaseProtocolV4<String>> addCommonContact(@Field("loginId") String loginId,
                                                            @Field("gradeCode") String gradeCode);

    @FormUrlEncoded
    @POST("api/v4/Contact/DeleteCommonContact")
    Observable<LowerCaseProtocolV4<String>> deleteCommonContact(@Field("gradeCode") String gradeCode);
}
