package com.cyrotec.mutone.resetpassword.module;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.resetpassword.mvp.VaiCodeBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 忘记密码: the phone number of an employee, a verification code sent to it, and the new password.
 */
public interface ResetPasswordApiService {

    /**
     * Answers the employee's mobile phone number, partly masked.
     */
    @GET("api/v4/Account/GetPhoneNumber")
    Observable<LowerCaseProtocolV4<String>> getPhoneNumber(@Query("employeeCode") String employeeCode,
                                                          @Query("companyCode") String companyCode);

    /**
     * Sends a verification code to the employee's phone.
     */
    @FormUrlEncoded
    @POST("api/v4/Account/SendValidCode")
    Observable<LowerCaseProtocolV4<VaiCodeBean>> sendValidCode(@Field("employeeCode") String employeeCode,
                                                              @Field("companyCode") String companyCode);

    /**
     * All four values go in a form-encoded body, and a null field is left out. companyCode comes
     * last here but second in the other calls, so callers must keep this order.
     */
    @FormUrlEncoded
    @POST("api/v4/Account/ResetPassword")
    Observable<LowerCaseProtocolV4<String>> resetPassword(@Field("employeeCode") String employeeCode,
                                                         @Field("validCode") String validCode,
                                                         @Field("password") String password,
                                                         @Field("companyCode") String companyCode);
}
