/*
 * Retrofit endpoint that fetches the share content for the activation success screen, wrapped in
 * LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.specialcoupons.activitesuccess.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import retrofit2.http.GET;

import rx.Observable;

/**
 * 激活成功页API接口: 亲友卡分享内容
 */
public interface ActiviteSuccessApiService {

    @GET("api/v4/WelfareCard/GetShareInfo")
    Observable<LowerCaseProtocolV4<TicketShareBean>> getShareInfo();
}
