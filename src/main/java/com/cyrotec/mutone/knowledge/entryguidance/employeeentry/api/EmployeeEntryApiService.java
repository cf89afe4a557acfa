/*
 * Retrofit interface for the chapter list of a guide; the call returns an Observable that emits
 * the wrapped list of EmployeeEntryBean.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The chapters of a guide, at the address its knowledge base entry gives.
 */
public interface EmployeeEntryApiService {

    @GET
    Observable<LowerCaseProtocolV4<List<EmployeeEntryBean>>> getEntryList(@Url String url,
                                                                         @Query("token") String token,
                                                                         @Query("timestamp") String timestamp);
}
