/*
 * Retrofit interface with a single GET that fetches one F2 detail. It sends the token in the
 * authorization header and gets the bean back wrapped in LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.ftwo.details.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import rx.Observable;

/**
 * One F2 request.
 */
public interface FtwoDetailsApiService {

    /**
     * applyId is sent as the query parameter id.
     */
    @GET("api/v4/F2/GetDetail")
    Observable<LowerCaseProtocolV4<FtwoDetailsBean>> getDetail(@Header("authorization") String authorization,
                                                              @Query("id") int applyId);
}
