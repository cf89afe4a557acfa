package com.cyrotec.mutone.home.person.aboutmt.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.person.version.extra.VersionBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关于秒通: the newest version of the app.
 */
public interface AboutMTApiService {

    /**
     * client: 1 (Android); appVersion: the installed version.
     */
    @GET("api/v4/AppManage/App/GetNewestVersion")
    Observable<LowerCaseProtocolV4<VersionBean>> getNewestVersion(@Query("client") int client, @Query("appVersion") String appVersion);
}
