/*
 * Retrofit declarations for approving one coupon order: a GET that loads the order's details and a
 * single form POST whose last path segment names the action. Both send the caller's Authorization
 * header with LoginId and OrderCode, as query parameters on the GET and as form fields on the
 * POST. Details arrive as a TicketApproveDetailsBean inside LowerCaseProtocolV4, while the POST
 * answers a Boolean; for example, action "Reject" posts to api/v4/SpecialCard/Reject.
 */
package com.cyrotec.mutone.specialcoupons.approve.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.specialcoupons.approve.mvp.TicketApproveDetailsBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 专享券审批API接口: 审批详情、同意、驳回、撤回
 */
public interface ApproveApiService {

    @GET("api/v4/SpecialCard/GetApproveDetail")
    Observable<LowerCaseProtocolV4<TicketApproveDetailsBean>> getApproveDetail(@Header("Authorization") String authorization,
                                                                             @Query("LoginId") String loginId,
                                                                             @Query("OrderCode") String orderCode);

    /**
     * action: Approve, Reject or Revoke.
     */
    @FormUrlEncoded
    @POST("api/v4/SpecialCard/{action}")
    Observable<LowerCaseProtocolV4<Boolean>> handle(@Path("action") String action,
                                                   @Header("Authorization") String authorization,
                                                   @Field("LoginId") String loginId,
                                                   @Field("OrderCode") String orderCode);
}
