/*
 * A single Retrofit POST that sends a list of AssetAddRequestBean as the request body and answers
 * a Boolean inside LowerCaseProtocolV4.
 */
package com.cyrotec.mutone.assetrecognitionadd.api;

import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetAddRequestBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Adds assets that the user found without a record.
 */
public interface AssetRecognitionAddApiService {

    /**
     * The list is serialized by the converter configured on Retrofit.
     */
    @POST("api/v4/PersonalAssets/AddAssets")
    Observable<LowerCaseProtocolV4<Boolean>> addAssets(@Body List<AssetAddRequestBean> assets);
}
