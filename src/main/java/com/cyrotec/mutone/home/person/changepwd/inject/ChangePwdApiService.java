package com.cyrotec.mutone.home.person.changepwd.inject;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 修改密码: the login password and the pay password.
 */
public interface ChangePwdApiService {

    /**
     * body: JSON {oldPassword, newPassword}; answers the message to show.
     */
    @POST("api/v4/Account/ChangePassword")
    Observable<LowerCaseProtocolV4<String>> changeLoginPassword(@Header("Content-Type") String contentType, @Body RequestBody body);

    /**
     * body: JSON {rad, newPayPassword, oldPayPassword ("-1" when none was set yet)}; answers the message to show.
     */
    @POST("api/v4/ParkPayAccount/ModifyPayPassword")
    Observable<LowerCaseProtocolV4<String>> modifyPayPassword(@Header("Content-Type") String contentType, @Body RequestBody body);
}
