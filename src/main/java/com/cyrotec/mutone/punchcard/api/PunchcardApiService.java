package com.cyrotec.mutone.punchcard.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.punchcard.mvp.PunchcardCount;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 未打卡申请API接口
 */
public interface PunchcardApiService {

    /**
     * An absolute URL, so Retrofit does not use its base URL for these calls. Unlike the overtime
     * API, the token goes in the query string, not in a header.
     */
    @GET("https://app.example/api/v4/NotClockIn/GetMonthCount")
    Observable<LowerCaseProtocolV4<PunchcardCount>> getCount(@Query("token") String token, @Query("date") String date);

    /** subCode 0: may submit; 1: may submit once the user confirms subMessage; else refused */
    @GET("https://app.example/api/v4/NotClockIn/CheckApply")
    Observable<LowerCaseProtocolWholeV4<Object>> checkApply(@Query("token") String token, @Query("eiId") String eiId,
                                                           @Query("date") String date, @Query("reasonType") String reasonType);

    /** data: the new application's id */
    @POST("https://app.example/api/v4/NotClockIn/Apply")
    Observable<LowerCaseProtocolV4<String>> apply(@Body RequestBody body);

    /** the application's JSON in the part "data", the photos in file parts */
    @Multipart
    @POST("https://app.example/api/v4/NotClockIn/ApplyWithPictures")
    Observable<LowerCaseProtocolV4<String>> applyWithPictures(@PartMap Map<String, RequestBody> parts);
}
