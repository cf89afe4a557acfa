/*
 * Retrofit declarations for staff secondment: a multipart POST whose parts all come from one map,
 * and a GET for dictionary entries. Each map key becomes a part name and each RequestBody that
 * part's content. The dictionary call sends the Authorization header and five query parameters,
 * rad, dicType, companyId, centerId and departmentId. Retrofit leaves out any parameter that is
 * null, and the reply is a list of StaffApproveBean.
 */
package com.cyrotec.mutone.staffsend.staffapprove.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface StaffApproveApiService {

    /** Stores a secondment request (fields and pictures as parts); answers its id. */
    @Multipart
    @POST("api/v4/StaffSend/Apply")
    Observable<LowerCaseProtocolV4<String>> submitApprove(@PartMap Map<String, RequestBody> params);

    @GET("api/v4/StaffSend/GetDictionary")
    Observable<LowerCaseProtocolV4<List<StaffApproveBean>>> loadDictionary(@Header("Authorization") String authorization,
                                                                          @Query("rad") String rad,
                                                                          @Query("dicType") String dicType,
                                                                          @Query("companyId") String companyId,
                                                                          @Query("centerId") String centerId,
                                                                          @Query("departmentId") String departmentId);
}
