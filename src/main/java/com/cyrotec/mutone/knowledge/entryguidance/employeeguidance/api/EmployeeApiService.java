/*
 * Declares the Retrofit GET that fetches one page of a guide chapter's sections. Retrofit builds
 * the implementation at runtime, and each call returns an RxJava Observable that delivers the body
 * wrapped in LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The sections of a guide chapter (catalogId), a page at a time (pages from 1).
 */
public interface EmployeeApiService {

    /**
     * All five arguments go out as query parameters on this relative path, which resolves against
     * the Retrofit base URL. The token travels in the query string, not in a header.
     */
    @GET("api/v4/Knowledge/GetGuidance")
    Observable<LowerCaseProtocolV4<EmployeeGuidanceBean>> getGuidance(@Query("catalogId") int catalogId,
                                                                      @Query("timestamp") String timestamp,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("token") String token);
}
