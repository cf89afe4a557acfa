package com.cyrotec.mutone.organiza.company.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The organisation: the departments and employees directly under a structure.
 */
public interface CompanyApiService {

    /** id "0" lists the companies. */
    @GET("api/v4/Contact/GetStructure")
    Observable<LowerCaseProtocolV4<CompanyBean>> getStructure(@Query("id") String id);
}
