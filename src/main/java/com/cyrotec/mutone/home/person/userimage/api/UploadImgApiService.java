package com.cyrotec.mutone.home.person.userimage.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 头像上传: a new head picture as a file; answers its address.
 */
public interface UploadImgApiService {

    /**
     * The part is built by UploadPresenter with the form field name aFile and type image/jpeg.
     */
    @Multipart
    @POST("api/v4/Account/UploadHeadImage")
    Observable<LowerCaseProtocolV4<String>> uploadHeadImage(@Part MultipartBody.Part aFile);
}
