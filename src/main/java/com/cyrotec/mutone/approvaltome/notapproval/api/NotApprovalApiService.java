/*
 * Declares two Retrofit endpoints over requests addressed to the signed-in user: a paged list
 * filtered by form type and status, and a keyword search. Both return an Rx Observable of a
 * NotApprovalBean page wrapped in LowerCaseProtocolV4. NotApprovalModule and NetModule each create
 * their own instance from this interface.
 */
package com.cyrotec.mutone.approvaltome.notapproval.api;

import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getApprovalsToMe takes form type and status as ints. searchApprovals takes them, and isCheck, as
 * strings that go into the query exactly as passed. Retrofit drops any null string from the URL.
 * The search sends loginId explicitly and has no pageSize, so the server decides the page length.
 */
public interface NotApprovalApiService {

    /** Requests addressed to the signed-in user; formType 0 is every type, status 1 the pending ones. */
    @GET("api/v4/Approval/ToMe/GetList")
    Observable<LowerCaseProtocolV4<NotApprovalBean>> getApprovalsToMe(@Query("pageIndex") int pageIndex,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("formType") int formType,
                                                                     @Query("status") int status);

    /** Requests addressed to the user whose title or applicant holds keyWord; isCheck "0" pending, "1" done. */
    @GET("api/v4/Approval/ToMe/Search")
    Observable<LowerCaseProtocolV4<NotApprovalBean>> searchApprovals(@Query("keyWord") String keyWord,
                                                                    @Query("formType") String formType,
                                                                    @Query("isCheck") String isCheck,
                                                                    @Query("status") String status,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("loginId") String loginId);
}
