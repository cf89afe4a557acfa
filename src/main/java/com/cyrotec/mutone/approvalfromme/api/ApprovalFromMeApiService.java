/*
 * Declares the two Retrofit GETs behind the sent-requests list: one page of requests filtered by
 * form type, and the entries of a named enumeration that serve as filter choices. Both return Rx
 * Observables of a LowerCaseProtocolV4 envelope.
 */
package com.cyrotec.mutone.approvalfromme.api;

import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * pageIndex and pageSize go out unchanged as query parameters; the presenter's load passes them
 * straight through without computing an offset.
 */
public interface ApprovalFromMeApiService {

    /** Requests sent by the signed-in user; formType 0 is every type. */
    @GET("api/v4/Approval/FromMe/GetList")
    Observable<LowerCaseProtocolV4<ApprovalFromMeBean>> getApprovalsFromMe(@Query("pageIndex") int pageIndex,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("formType") int formType);

    /** The values of one enumeration, such as "ApprovalType". */
    @GET("api/v4/Approval/Enum/GetEnumList")
    Observable<LowerCaseProtocolV4<List<EnumBean>>> getEnumList(@Query("enumType") String enumType);
}
