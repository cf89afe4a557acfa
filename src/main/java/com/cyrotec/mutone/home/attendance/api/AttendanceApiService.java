/*
 * Declares the attendance endpoints as Retrofit calls that return RxJava Observables. Each GET
 * sends its arguments as query parameters, and the punch is a form-encoded POST. Results come in
 * the lower-case v4 protocol wrapper. The punch uses the whole wrapper, so its sub-code and
 * sub-message reach the caller along with the data.
 */
package com.cyrotec.mutone.home.attendance.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.home.attendance.mvp.BadgeBean;
import com.cyrotec.mutone.home.attendance.mvp.CalendarDataBean;
import com.cyrotec.mutone.home.attendance.mvp.PersonalAttBean;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 考勤API接口
 */
public interface AttendanceApiService {

    /**
     * An absolute URL on each call takes the place of any base URL the Retrofit instance was built
     * with.
     */
    @GET("https://app.example/api/v4/AppManage/App/GetSystemDateTime")
    Observable<LowerCaseProtocolV4<TimeBean>> getServiceTime();

    /**
     * startTime and endTime go out exactly as the caller's strings; nothing here checks their
     * format.
     */
    @GET("https://app.example/api/v4/Attendance/GetCalendarData")
    Observable<LowerCaseProtocolV4<List<CalendarDataBean>>> getCalendarData(@Query("startTime") String startTime,
                                                                          @Query("endTime") String endTime);

    /**
     * Answers with a single punch record item, of the type the query-attendance screen also uses.
     */
    @GET("https://app.example/api/v4/Attendance/GetLastRecord")
    Observable<LowerCaseProtocolV4<QueryAttendancePlayBean.ItemsBean>> getLastRecord(@Query("date") String date);

    /**
     * date is passed unchanged as the query value, and the shift comes back as one bean.
     */
    @GET("https://app.example/api/v4/Attendance/GetPersonalAttClass")
    Observable<LowerCaseProtocolV4<PersonalAttBean>> getPersonalAttClass(@Query("date") String date);

    /**
     * subCode 0 punched (data: the place), 5 punched out of the rules, other codes refused;
     * subMessage says why.
     */
    @FormUrlEncoded
    @POST("https://app.example/api/v4/Attendance/PunchCard")
    Observable<LowerCaseProtocolWholeV4<String>> punchCard(@Field("macAddress") String macAddress,
                                                          @Field("deviceId") String deviceId,
                                                          @Field("version") String version,
                                                          @Field("channel") String channel);

    /**
     * The badge lookup sends the same macAddress value that the punch sends as a form field.
     */
    @GET("https://app.example/api/v4/Attendance/GetElectronicCard")
    Observable<LowerCaseProtocolV4<BadgeBean>> getBadge(@Query("macAddress") String macAddress);
}
