/*
 * Retrofit interface for one paged request of customer-service questions, returning an RxJava
 * Observable of the protocol envelope.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Customer service questions.
 */
public interface CustomerServiceApiService {

    /**
     * The absolute URL overrides the base URL; timestamp is sent as the rad query parameter, and
     * Retrofit leaves out a query parameter whose value is null.
     */
    @GET("https://api.example/api/v4/News/GetQuestions")
    Observable<CapitalProtocolCommand<QuestionBean>> getQuestions(@Header("authorization") String authorization,
                                                                  @Query("rad") String timestamp,
                                                                  @Query("PageIndex") int pageIndex,
                                                                  @Query("PageSize") int pageSize);
}
