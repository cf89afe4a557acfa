/*
 * Declares the login-related HTTP calls as a Retrofit interface; each returns an RxJava Observable
 * that sends its request when subscribed. The v4 calls use paths under api/v4 and are answered in
 * LowerCaseProtocolV4 envelopes, while refreshToken is answered in a LowerCaseProtocolWholeV4. The
 * web QR login is a form-encoded post to a path outside v4 and is answered in a
 * CapitalProtocolWholeCommand. LoginModule obtains the implementation from Retrofit.create, so
 * every path resolves against that Retrofit's base URL.
 */
package com.cyrotec.mutone.home.person.login.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolWholeCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.home.pay.mvp.four.PayHelpBean;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginConfigBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginV4Bean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 登录API接口: 登录、刷新token、基本信息、登录页配置、推送别名、网页扫码登录
 */
public interface LoginApiService {

    /**
     * body: JSON {employeeCode, password, companyCode, validCode, encryCode, mtVersion, phoneOS,
     * phoneSysVersion, phoneSysName, phoneUniqueCode}
     */
    @POST("api/v4/Account/Login")
    Observable<LowerCaseProtocolV4<LoginV4Bean>> loginV4(@Header("Content-Type") String contentType, @Body RequestBody body);

    /**
     * body: JSON {refreshToken}
     */
    @POST("api/v4/Account/RefreshToken")
    Observable<LowerCaseProtocolWholeV4<LoginV4Bean>> refreshToken(@Body RequestBody body);

    @GET("api/v4/Account/GetBaseInfo")
    Observable<LowerCaseProtocolV4<BaseInfoBean>> getBaseInfo();

    /**
     * imageType is appended as a query parameter; for example, 2 gives GetLoginConfig?imageType=2.
     */
    @GET("api/v4/AppManage/App/GetLoginConfig")
    Observable<LowerCaseProtocolV4<LoginConfigBean>> getLoginConfig(@Query("imageType") int imageType);

    /**
     * body: JSON {clientId}
     */
    @POST("api/v4/Account/BindAlias")
    Observable<LowerCaseProtocolV4<Object>> bindAlias(@Header("Content-Type") String contentType, @Body RequestBody body);

    /**
     * Takes the same header and body parameters as bindAlias.
     */
    @POST("api/v4/Account/UnBindAlias")
    Observable<LowerCaseProtocolV4<Object>> unbindAlias(@Header("Content-Type") String contentType, @Body RequestBody body);

    @FormUrlEncoded
    @POST("api/Account/LoginForWeb")
    Observable<CapitalProtocolWholeCommand<Object>> loginWeb(@Field("authorization") String authorization,
                                                             @Field("qrcode") String qrcode,
                                                             @Field("MTVersion") String mtVersion,
                                                             @Field("phoneSysVersion") String phoneSysVersion,
                                                             @Field("phoneSysName") String phoneSysName,
                                                             @Field("phoneUniqueCode") String phoneUniqueCode);

    /**
     * Answered with a PayHelpBean from the pay package.
     */
    @GET("api/v4/ParkPayAccount/GetPayHelp")
    Observable<LowerCaseProtocolV4<PayHelpBean>> getPayHelp();
}
