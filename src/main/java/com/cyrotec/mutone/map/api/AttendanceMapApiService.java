package com.cyrotec.mutone.map.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 位置上传API接口
 */
public interface AttendanceMapApiService {

    /** data: the address stored */
    @FormUrlEncoded
    @POST("https://app.example/api/v4/Attendance/UploadPosition")
    Observable<LowerCaseProtocolV4<String>> submit(@Field("address") String address,
                                                  @Field("longitude") String longitude,
                                                  @Field("latitude") String latitude,
                                                  @Field("time") String time,
                                                  @Field("appName") String appName,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("version") String version);
}
