/*
 * Retrofit interface with a single GET call that fetches the companies as a list wrapped in
 * LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.adminapproval_select.api;

import com.cyrotec.mutone.adminapproval_select.mvp.AdminApprovalCompanyBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface AdminSelectApi {

    /** The company structure, depth first. */
    @GET("api/v4/AdminApproval/GetCompanies")
    Observable<LowerCaseProtocolV4<List<AdminApprovalCompanyBean>>> getCompanies();
}
