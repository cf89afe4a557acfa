/*
 * Retrofit declarations for a multipart image upload and for sending a post, each answered as an
 * RxJava observable of a CapitalProtocolCommand.
 */
package com.cyrotec.mutone.zone.writingmessage.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.writingmessage.mvp.ImageResultBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Posting to the zone.
 */
public interface WritingMessageApiService {

    @Multipart
    @POST("https://api.example/Api/Zone/UploadImages")
    Observable<CapitalProtocolCommand<List<ImageResultBean>>> uploadImages(@PartMap Map<String, RequestBody> files);

    /**
     * Body: {"SpaceId":..,"SubjectId":..,"Content":..,"Images":["id",..]}; Data is the new post's id.
     */
    @POST("https://api.example/Api/Zone/PostDynamic")
    Observable<CapitalProtocolCommand<String>> postMessage(@Query("Token") String token, @Body RequestBody body);
}
