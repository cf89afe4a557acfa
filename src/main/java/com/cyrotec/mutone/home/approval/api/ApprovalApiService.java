/*
 * Retrofit interface with a single GET that loads one app menu's entries, chosen by menuId, as
 * AuditingItemBean items in LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.home.approval.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApprovalApiService {

    /** The entries (children) of one app menu. */
    @GET("api/v4/AppManage/AppMenu/GetMenuItems")
    Observable<LowerCaseProtocolV4<List<AuditingItemBean>>> getMenuItems(@Query("menuId") String menuId);
}
