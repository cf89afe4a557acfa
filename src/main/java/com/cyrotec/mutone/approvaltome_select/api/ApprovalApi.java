package com.cyrotec.mutone.approvaltome_select.api;

import com.cyrotec.mutone.approvaltome_select.alreadyapproval.FilterBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The enumerations the approval filter screens offer.
 */
public interface ApprovalApi {

    /** Several enumerations at once, each under its own name ("ApprovalType", "AlreadyDoneStatusType"...). */
    @GET("api/v4/Approval/Enum/GetEnums")
    Observable<LowerCaseProtocolV4<FilterBean>> getFilterEnums(@Query("enumTypes") List<String> enumTypes);

    /** Same call as getFilterEnums. */
    @GET("api/v4/Approval/Enum/GetEnums")
    Observable<LowerCaseProtocolV4<FilterBean>> getEnumTypes(@Query("enumTypes") List<String> enumTypes);

    /** The statuses of the pending list. */
    @GET("api/v4/Approval/Enum/GetEnumList?enumType=PendingStatusType")
    Observable<LowerCaseProtocolV4<List<EnumBean>>> getPendingStatusEnums();
}
