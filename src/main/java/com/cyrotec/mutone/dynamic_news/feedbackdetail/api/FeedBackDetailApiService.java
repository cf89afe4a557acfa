/*
 * Retrofit interface for one customer-service question's feedback thread: a GET that loads it and
 * a form POST that adds a reply. Both take the authorization header, the rad timestamp and asiId,
 * and both answer with the thread's list wrapped in CapitalProtocolCommand as an RxJava
 * Observable.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Feedback thread of a customer service question.
 */
public interface FeedBackDetailApiService {

    /**
     * The timestamp goes in the query as rad and the question id as asiId; the full URL here
     * overrides any Retrofit base URL.
     */
    @GET("https://api.example/api/v4/News/GetFeedbackThread")
    Observable<CapitalProtocolCommand<List<FeedBackDetailBean>>> getFeedBackList(@Header("authorization") String authorization,
                                                                                @Query("rad") String timestamp,
                                                                                @Query("asiId") String asiId);

    /**
     * Returns the whole thread with the new message at its end.
     */
    @FormUrlEncoded
    @POST("https://api.example/api/v4/News/SendFeedback")
    Observable<CapitalProtocolCommand<List<FeedBackDetailBean>>> sendFeedback(@Header("authorization") String authorization,
                                                                             @Field("rad") String timestamp,
                                                                             @Field("asiId") String asiId,
                                                                             @Field("pid") String lastSugCode,
                                                                             @Field("sugContent") String content);
}
