package com.cyrotec.mutone.home.person.feedback.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackDetailBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 意见反馈: the user's feedback, newest first, and a new one.
 */
public interface FeedBackApi {

    /**
     * questionState: 0 all, else only the feedback of that state; pages count from 1.
     */
    @GET("api/Feedback/GetList")
    Observable<CapitalProtocolCommand<List<FeedBackDetailBean>>> getFeedbackList(@Header("authorization") String authorization,
                                                                                 @Query("questionState") String questionState,
                                                                                 @Query("pageIndex") int pageIndex,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * body: JSON {questionType (1 pay, 2 attendance, 3 approval, 4 other), questionInfo, fileList (paths from the file upload)}.
     */
    @POST("api/Feedback/Submit")
    Observable<CapitalProtocolCommand<String>> submitFeedback(@Header("Content-Type") String contentType, @Body RequestBody body);
}
