package com.cyrotec.mutone.home.person.user.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.home.person.person.mvp.CompanySobBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 个人信息: the address of the user's head picture, the companies (sets of books) and the server's clock.
 */
public interface UserApiService {

    /**
     * timestamp: the time of the request, so that a newly uploaded picture is not answered from a cache.
     */
    @GET("api/v4/Account/GetHeadImage")
    Observable<LowerCaseProtocolV4<String>> getHeadImage(@Query("timestamp") String timestamp);

    /**
     * The companies (sets of books), one CompanySobBean each, in a list answer.
     */
    @GET("api/v4/Company/GetCompanySobList")
    Observable<LowerCaseListProtocolV4<CompanySobBean>> getCompanySobList();

    /**
     * Asks the server for its own date and time, answered as a TimeBean.
     */
    @GET("api/v4/AppManage/App/GetSystemDateTime")
    Observable<LowerCaseProtocolV4<TimeBean>> getClientTime();
}
