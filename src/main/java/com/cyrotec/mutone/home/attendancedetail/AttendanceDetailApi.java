package com.cyrotec.mutone.home.attendancedetail;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 考勤详情API接口
 */
public interface AttendanceDetailApi {

    /** data: the day's attendance as HTML text; endDate "yyyy-MM-dd" */
    @GET("https://app.example/api/v4/Attendance/GetAttendanceDetail")
    Observable<LowerCaseProtocolV4<String>> getAttendanceDetail(@Query("token") String token,
                                                               @Query("endDate") String endDate);
}
