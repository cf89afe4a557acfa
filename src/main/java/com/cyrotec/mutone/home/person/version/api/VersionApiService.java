package com.cyrotec.mutone.home.person.version.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.getui.MsgBadgeBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 版本与消息角标接口: the badge counts of the app's modules, and the check of an account-login QR code.
 */
public interface VersionApiService {

    /**
     * client: 1 (Android); appVersion: the app's version, so the server can tell whether an upgrade waits.
     */
    @GET("api/v4/AppManage/App/GetMessageBadges")
    Observable<LowerCaseProtocolV4<List<MsgBadgeBean>>> getMessageBadges(@Query("client") int client,
                                                                       @Query("appVersion") String appVersion);

    /**
     * The four values go out as query parameters under exactly these names; the answer's data is
     * left untyped.
     */
    @GET("api/v4/Account/CheckAccountLogin")
    Observable<LowerCaseProtocolV4<Object>> checkAccountLogin(@Query("AppID") String appId, @Query("Sign") String sign,
                                                              @Query("Random") String random,
                                                              @Query("CustomerRemark") String customerRemark);
}
