package com.cyrotec.mutone.overworkapply.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * Files an overtime request (dates, reason, hours, approvers and pictures); answers the approval's id.
 */
public interface OverWorkApplyApiService {

    /**
     * Each map key becomes a multipart part name with its RequestBody as the content. Every value
     * must therefore be a RequestBody.
     */
    @Multipart
    @POST("api/v4/OverWork/Apply")
    Observable<LowerCaseProtocolV4<String>> submit(@PartMap Map<String, RequestBody> params);
}
