/*
 * Retrofit interface for one form-encoded POST that carries a token and the feedback text. TOKEN
 * is the form field name used for the token.
 */
package com.cyrotec.mutone.assetsfeedback.api;

import com.cyrotec.mutone.base.protocol.LowerCaseProtocolCommand;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Sends the user's feedback on the assets registered to them.
 */
public interface AssetsFeedbackApiService {
    String TOKEN = "token";

    @FormUrlEncoded
    @POST("api/Assets/FeedBack")
    Observable<LowerCaseProtocolCommand<Boolean>> submitFeedback(@Field(TOKEN) String token, @Field("content") String content);
}
