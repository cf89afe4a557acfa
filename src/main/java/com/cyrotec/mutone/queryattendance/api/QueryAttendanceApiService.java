/*
 * Retrofit service for the attendance query screen. queryRecords pages through punch records or
 * positions, chosen by type, and queryPictures pages through photo punches; both cover one token
 * over a date range. Paging values go as strings, and every call returns an rx Observable that
 * sends nothing until it is subscribed.
 */
package com.cyrotec.mutone.queryattendance.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePictureBean;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 考勤查询API接口
 */
public interface QueryAttendanceApiService {

    /**
     * Query key shared by both calls for the user token.
     */
    String TOKEN = "token";

    /** type 1: punch records, type 2: positions; dates "yyyy-MM-dd", both days included */
    @GET("https://app.example/api/v4/Attendance/QueryAttendance")
    Observable<LowerCaseProtocolV4<QueryAttendancePlayBean>> queryRecords(@Query("type") int type,
                                                                         @Query(TOKEN) String token,
                                                                         @Query("startTime") String startTime,
                                                                         @Query("endTime") String endTime,
                                                                         @Query("pageIndex") String pageIndex,
                                                                         @Query("pageSize") String pageSize);

    /**
     * Because this path and the one above are absolute, they bypass Retrofit's base URL. This call
     * takes no type; its paging works like queryRecords.
     */
    @GET("https://app.example/api/v4/Attendance/QueryAttendancePicture")
    Observable<LowerCaseProtocolV4<QueryAttendancePictureBean>> queryPictures(@Query(TOKEN) String token,
                                                                             @Query("startTime") String startTime,
                                                                             @Query("endTime") String endTime,
                                                                             @Query("pageIndex") String pageIndex,
                                                                             @Query("pageSize") String pageSize);
}
