package com.cyrotec.mutone.aFourRequest.api;

import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * Uploads an A4 request's files (answering them as annexes) and files the request (answering
 * the approval's id). The request goes as a JSON RequestBody.
 */
public interface AFourRequestApiService {

    @Multipart
    @POST("api/v4/A4/UploadFiles")
    Observable<LowerCaseListProtocolV4<AFourRequestBean.AnnexListBean>> uploadFiles(@PartMap Map<String, RequestBody> files);

    @POST("api/v4/A4/Apply")
    Observable<LowerCaseProtocolV4<String>> submit(@Body RequestBody requestBean);
}
