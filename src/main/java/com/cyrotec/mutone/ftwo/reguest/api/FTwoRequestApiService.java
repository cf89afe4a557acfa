/*
 * Retrofit interface for the F2 request form's four calls: two GETs for the defaults and the
 * workflow, a multipart upload, and a POST of the form. Each call sends the token in the
 * authorization header. Single results come back in LowerCaseProtocolV4, and the upload's annex
 * list comes back in LowerCaseListProtocolV4.
 */
package com.cyrotec.mutone.ftwo.reguest.api;

import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoGetWorkFlowMsgBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoInitialInfoBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoResponseBean;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The F2 form's defaults, its workflow, the upload of its files and the filing of the form (as a
 * JSON RequestBody, as the A4 form is filed).
 */
public interface FTwoRequestApiService {
    /**
     * A shared header name, so that every method sends the token under the same key.
     */
    String AUTHORIZATION = "authorization";

    @GET("api/v4/F2/GetInitialInfo")
    Observable<LowerCaseProtocolV4<FTwoInitialInfoBean>> getInitialInfo(@Header(AUTHORIZATION) String authorization);

    @GET("api/v4/F2/GetWorkFlow")
    Observable<LowerCaseProtocolV4<FTwoGetWorkFlowMsgBean>> getWorkFlow(@Header(AUTHORIZATION) String authorization,
                                                                        @Query("aliCode") String aliCode);

    @Multipart
    @POST("api/v4/F2/UploadFiles")
    Observable<LowerCaseListProtocolV4<AFourRequestBean.AnnexListBean>> uploadFiles(@Header(AUTHORIZATION) String authorization,
                                                                                  @PartMap Map<String, RequestBody> files);

    @POST("api/v4/F2/Apply")
    Observable<LowerCaseProtocolV4<FTwoResponseBean>> submit(@Header(AUTHORIZATION) String authorization, @Body RequestBody requestBean);
}
