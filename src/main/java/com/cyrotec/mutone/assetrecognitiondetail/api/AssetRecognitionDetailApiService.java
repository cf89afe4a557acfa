/*
 * Retrofit interface whose saveRemark posts Id and Remark as form fields and emits the decoded
 * LowerCaseProtocolV4 reply. Retrofit leaves out a field whose value is null, so a null remark is
 * not sent.
 */
package com.cyrotec.mutone.assetrecognitiondetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Saves the remark of one asset.
 */
public interface AssetRecognitionDetailApiService {

    @FormUrlEncoded
    @POST("api/v4/PersonalAssets/UpdateRemark")
    Observable<LowerCaseProtocolV4<Boolean>> saveRemark(@Field("Id") int id, @Field("Remark") String remark);
}
