package com.cyrotec.mutone.home.managetone.managetone.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.managetone.managetone.mvp.OpenTokenBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The management site (管理通): an open token for the user to enter it with.
 */
public interface ManageApiService {

    /**
     * Sends the session token and the login id as query parameters. The reply carries the open
     * token and the site address.
     */
    @GET("api/v4/Account/GetOpenToken")
    Observable<LowerCaseProtocolV4<OpenTokenBean>> getOpenToken(@Query("token") String token, @Query("loginId") String loginId);
}
