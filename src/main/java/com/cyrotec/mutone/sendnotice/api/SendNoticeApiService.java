package com.cyrotec.mutone.sendnotice.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeBean;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeLevelBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Sending a notice, and the job levels it can be sent to.
 */
public interface SendNoticeApiService {

    /**
     * The URL is absolute, so Retrofit's base URL is ignored. The authorization value is sent in
     * the header exactly as the caller passes it.
     */
    @GET("https://api.example/api/v4/Notice/GetLevels")
    Observable<CapitalProtocolCommand<List<SendNoticeLevelBean>>> getLevels(@Header("authorization") String authorization);

    /**
     * Body: the SendNoticeBean as JSON; Data is the new notice's id.
     */
    @POST("https://api.example/api/v4/Notice/Send")
    Observable<CapitalProtocolCommand<String>> sendNotice(@Header("authorization") String authorization,
                                                         @Body SendNoticeBean notice);
}
