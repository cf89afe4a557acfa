package com.cyrotec.mutone.photoupload.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * Uploads the pictures that the user took, with their comment and time.
 */
public interface PictureUploadApiService {

    /**
     * Each map entry becomes one multipart part, named by its key.
     */
    @Multipart
    @POST("api/v4/Attendance/UploadPictures")
    Observable<LowerCaseProtocolV4<String>> submit(@PartMap Map<String, RequestBody> parts);
}
