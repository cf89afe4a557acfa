/*
 * Declares three Retrofit POST calls for meeting summaries: fetch them, mail one and mark one
 * read. Each sends the token as a query parameter and the map as the body, and returns an RxJava
 * Observable of a CapitalProtocolCommand.
 */
package com.cyrotec.mutone.zone.MeetingSummary.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Meeting summaries.
 */
public interface MeetingSummaryApi {

    @POST("https://api.example/Api/Zone/MeetingSummaries")
    Observable<CapitalProtocolCommand<MeetingSummaryBean>> getMeetingSummary(@Query("Token") String token, @Body Map<String, Object> params);

    /**
     * Posts to the same address as MeetingListApi.sendEmail.
     */
    @POST("https://api.example/Api/Zone/SendEmail")
    Observable<CapitalProtocolCommand<String>> sendEmail(@Query("Token") String token, @Body Map<String, Object> params);

    @POST("https://api.example/Api/Zone/ReadSummary")
    Observable<CapitalProtocolCommand<String>> readMeetingSummary(@Query("Token") String token, @Body Map<String, Object> params);
}
