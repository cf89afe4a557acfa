/*
 * Retrofit interface for the administrative approval endpoints; each method returns an RxJava
 * Observable of the server's LowerCaseProtocolV4 wrapper, and nothing is sent until that
 * Observable is subscribed. List and search pages are addressed by pageIndex and pageSize. Detail
 * calls take the request id in the query string, while agree and disagree put it in the URL path.
 * Trip, punch card and leave requests each have their own detail endpoint and result bean, so the
 * caller must pick the method that matches the request's kind.
 */
package com.cyrotec.mutone.adminapprovaldetail.api;

import com.cyrotec.mutone.adminapproval.mvp.AdminBean;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Administrative approvals: the list, the search, the detail of each kind of request, agree and
 * disagree.
 */
public interface AdminApprovalApi {

    /**
     * Filtered page of requests. Retrofit leaves a null String argument out of the query.
     * vehicleTypes is sent as one parameter per element, so ["a", "b"] gives
     * vehicleTypes=a&vehicleTypes=b.
     */
    @GET("api/v4/AdminApproval/GetList")
    Observable<LowerCaseProtocolV4<List<AdminBean>>> getAdminList(@Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("startDate") String startDate,
                                                                 @Query("endDate") String endDate,
                                                                 @Query("applyType") String applyType,
                                                                 @Query("companyIds") String companyIds,
                                                                 @Query("status") String status,
                                                                 @Query("vehicleTypes") List<String> vehicleTypes);

    /** Requests whose applicant name or employee code holds keyWord. */
    @GET("api/v4/AdminApproval/Search")
    Observable<LowerCaseProtocolV4<List<AdminBean>>> searchAdminList(@Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("keyWord") String keyWord);

    /**
     * The three detail calls share the id query parameter and differ only in path and result bean.
     */
    @GET("api/v4/AdminApproval/GetTripDetail")
    Observable<LowerCaseProtocolV4<AppTripDetailBean>> getTripDetail(@Query("id") String id);

    @GET("api/v4/AdminApproval/GetPunchCardDetail")
    Observable<LowerCaseProtocolV4<PunchcardDetailBean2>> getPunchcardDetail(@Query("id") String id);

    @GET("api/v4/AdminApproval/GetLeaveDetail")
    Observable<LowerCaseProtocolV4<AppLeaveDetailBean>> getLeaveDetail(@Query("id") String id);

    /** Agrees to request id; the body is {"comment": ...}. */
    @POST("api/v4/AdminApproval/Approve/{id}")
    Observable<LowerCaseProtocolV4<Object>> approve(@Path("id") String id, @Body RequestBody body);

    /** Refuses request id; the body is {"comment": ...}. */
    @POST("api/v4/AdminApproval/Reject/{id}")
    Observable<LowerCaseProtocolV4<Object>> reject(@Path("id") String id, @Body RequestBody body);
}
