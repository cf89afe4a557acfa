/*
 * Retrofit endpoints for the personal assets screen, each returning an rx Observable. Two GETs
 * read the asset groups and the feedback choices. Two POSTs send a feedback and confirm all
 * assets.
 */
package com.cyrotec.mutone.assetrecognition.api;

import com.cyrotec.mutone.assetrecognition.mvp.AssetDataResponseBean;
import com.cyrotec.mutone.assetrecognition.mvp.AssetFeedBackListResponseBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The signed-in user's assets, grouped by original asset code, and their feedback.
 */
public interface AssetRecognitionApiService {

    @GET("api/v4/PersonalAssets/GetAssetGroupList")
    Observable<LowerCaseProtocolV4<AssetDataResponseBean>> getAssetData();

    /**
     * The only call wrapped in LowerCaseListProtocolV4 rather than LowerCaseProtocolV4.
     */
    @GET("api/v4/PersonalAssets/GetFeedBackTypes")
    Observable<LowerCaseListProtocolV4<AssetFeedBackListResponseBean>> getFeedBackList();

    /**
     * Takes a ready-made okhttp RequestBody, which Retrofit sends without conversion, so the
     * caller decides the content type and encoding.
     */
    @POST("api/v4/PersonalAssets/FeedBack")
    Observable<LowerCaseProtocolV4<Boolean>> submitFeedBack(@Body RequestBody bean);

    @POST("api/v4/PersonalAssets/ConfirmAll")
    Observable<LowerCaseProtocolV4<Boolean>> confirmAllAssets();
}
