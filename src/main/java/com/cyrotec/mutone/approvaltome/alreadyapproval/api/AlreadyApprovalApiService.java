/*
 * Declares the Retrofit endpoint that lists the approval requests the user has already decided. It
 * returns them as an Rx Observable of NotApprovalBean pages wrapped in LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.api;

import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations, and each parameter becomes
 * one query entry. For example, page 2 of 20 becomes pageIndex=2&pageSize=20. Retrofit leaves out
 * a null status entirely, but sends an empty one as status=.
 */
public interface AlreadyApprovalApiService {

    /** Requests the signed-in user has already decided; formType 0 and an empty status mean any. */
    @GET("api/v4/Approval/Done/GetList")
    Observable<LowerCaseProtocolV4<NotApprovalBean>> getApprovedList(@Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("formType") int formType,
                                                                    @Query("status") String status);
}
