package com.cyrotec.mutone.home.person.changeusermsg.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 修改个人信息: saves the user's own contact details.
 */
public interface UserChangeApiService {

    /**
     * body: JSON {GradeCode, and the fields changed: plateNumber, address, email/email2, mobilePhone/mobilePhone2,
     * telPhone/telPhone2}; answers a description of the change.
     */
    @POST("api/v4/Account/UpdateUserInfo")
    Observable<LowerCaseProtocolV4<String>> updateUserInfo(@Header("Content-Type") String contentType, @Body RequestBody body);
}
