/*
 * Retrofit interface for the asset screen's two calls: a GET that lists the user's assets and a
 * form-encoded POST that confirms them. Both send the token under the same parameter name.
 */
package com.cyrotec.mutone.appassets.api;

import com.cyrotec.mutone.appassets.mvp.AppassetsBean;
import com.cyrotec.mutone.base.protocol.LowerCaseProtocolCommand;
import com.cyrotec.mutone.base.protocol.LowerListProtocolCommand;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The assets registered to the signed-in user, and their confirmation.
 */
public interface AppAssetsApiService {
    String TOKEN = "token";

    @GET("api/Assets/GetAssets")
    Observable<LowerListProtocolCommand<AppassetsBean>> getAssets(@Query(TOKEN) String token, @Query("time") String time);

    @FormUrlEncoded
    @POST("api/Assets/ConfirmAssets")
    Observable<LowerCaseProtocolCommand<Boolean>> confirmAssets(@Field(TOKEN) String token, @Field("aciNccode") List<String> codes);
}
