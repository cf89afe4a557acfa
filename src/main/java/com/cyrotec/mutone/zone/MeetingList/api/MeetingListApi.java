/*
 * Declares three Retrofit POST calls for the meeting-files screen: list the files, mail a file and
 * switch a file's push state. Each sends the token as a query parameter and the map as the request
 * body. Each returns an RxJava Observable of a CapitalProtocolCommand wrapping the result.
 */
package com.cyrotec.mutone.zone.MeetingList.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Files of a meeting.
 */
public interface MeetingListApi {

    @POST("https://api.example/Api/Zone/MeetingFiles")
    Observable<CapitalProtocolCommand<MeetingListBean>> getMeetingList(@Query("Token") String token, @Body Map<String, Object> params);

    @POST("https://api.example/Api/Zone/SendEmail")
    Observable<CapitalProtocolCommand<String>> sendEmail(@Query("Token") String token, @Body Map<String, Object> params);

    @POST("https://api.example/Api/Zone/PushFile")
    Observable<CapitalProtocolCommand<String>> switchPushStatus(@Query("Token") String token, @Body Map<String, Object> params);
}
