package com.cyrotec.mutone.appleave.api;

import com.cyrotec.mutone.appleave.mvp.bean.AppleaveBean;
import com.cyrotec.mutone.appleave.mvp.bean.TotalTimeResponse;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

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
 * Leave types, the month's leave, the performance deduction, the check of a period and the
 * request itself (with or without pictures); the request answers the approval's id, the check a
 * message to confirm ("" when there is none).
 */
public interface AppleaveApiService {

    @GET("api/v4/Leave/GetLeaveTypes")
    Observable<LowerCaseProtocolV4<AppleaveBean>> getLeaveTypes();

    @GET("api/v4/Leave/GetMonthLeave")
    Observable<LowerCaseProtocolV4<TotalTimeResponse>> getTotalTime(@Query("startTime") String startTime);

    /**
     * The day count goes as a string; the answer is the deduction.
     */
    @GET("api/v4/Leave/GetDeductPerformance")
    Observable<LowerCaseProtocolV4<Double>> getPerformance(@Query("days") String days);

    @GET("api/v4/Leave/Check")
    Observable<LowerCaseProtocolV4<String>> checkLeave(@Query("loginId") String loginId, @Query("startTime") String startTime,
                                                       @Query("endTime") String endTime);

    /**
     * The map is the whole request body, turned into it by the Retrofit converter.
     */
    @POST("api/v4/Leave/Apply")
    Observable<LowerCaseProtocolV4<String>> submit(@Body Map<String, Object> params);

    /**
     * Part names are the map's keys; the presenter puts the form as JSON under "data" and adds the
     * files after it.
     */
    @Multipart
    @POST("api/v4/Leave/ApplyWithFiles")
    Observable<LowerCaseProtocolV4<String>> submitWithFiles(@PartMap Map<String, RequestBody> parts);
}
