/*
 * Declares the Retrofit endpoints of the trip request flow, each returning an RxJava Observable of
 * a response wrapper; nothing is sent until it is subscribed. The form loads the applicant and the
 * dictionaries, checks the chosen period, then submits either as a body or as multipart parts. The
 * list screen pages through past requests.
 */
package com.cyrotec.mutone.apptrip.api;

import com.cyrotec.mutone.apptrip.mvp.bean.AppTripListBean;
import com.cyrotec.mutone.apptrip.mvp.bean.PersonInfoBean;
import com.cyrotec.mutone.apptrip.mvp.bean.TypeReponseBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The trip form's data (the applicant, the dictionaries), the check of a period, the request
 * itself (with or without pictures; it answers the approval's id) and the list of requests.
 */
public interface AppTripApiService {
    /**
     * Header name used by the calls that carry the user's token.
     */
    String AUTHORIZATION = "authorization";

    @GET("api/v4/Trip/GetPersonInfo")
    Observable<LowerCaseProtocolV4<PersonInfoBean>> getPersonInfo(@Header(AUTHORIZATION) String token);

    /**
     * Retrofit sends the list as one repeated types query parameter per entry.
     */
    @GET("api/v4/Trip/GetTypes")
    Observable<LowerCaseProtocolV4<TypeReponseBean>> getTypes(@Query("types") List<String> types);

    @GET("api/v4/Trip/Check")
    Observable<LowerCaseProtocolV4<String>> check(@Header(AUTHORIZATION) String token, @Query("loginId") String loginId,
                                                  @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * The map becomes the request body through the converter configured on the Retrofit instance.
     */
    @POST("api/v4/Trip/Apply")
    Observable<LowerCaseProtocolV4<String>> submit(@Body Map<String, Object> params);

    /**
     * Each map key becomes the name of one multipart part.
     */
    @Multipart
    @POST("api/v4/Trip/ApplyWithFiles")
    Observable<LowerCaseProtocolV4<String>> submitWithFiles(@PartMap Map<String, RequestBody> parts);

    /**
     * These query names are capitalized, unlike those of the other calls.
     */
    @GET("api/v4/Trip/GetMyList")
    Observable<LowerCaseListProtocolV4<AppTripListBean>> getTripList(@Query("PageIndex") int pageIndex,
                                                                     @Query("PageSize") int pageSize);
}
