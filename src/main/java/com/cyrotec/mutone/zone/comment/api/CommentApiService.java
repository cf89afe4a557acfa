/*
 * Retrofit declarations for posting a comment on a post or on a meeting file, and for uploading
 * its images first. Each call returns an rx Observable of the shared CapitalProtocolCommand
 * wrapper. Both comment calls put the token in the query string; the upload call takes only the
 * file parts.
 */
package com.cyrotec.mutone.zone.comment.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.comment.mvp.ImageResultBean;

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
 * Comments and their images.
 */
public interface CommentApiService {

    /**
     * Body: {"Id":"post","Content":"..","Images":["id",..]}; Data is the comment's id.
     */
    @POST("https://api.example/Api/Zone/Comment")
    Observable<CapitalProtocolCommand<String>> sendComment(@Query("Token") String token, @Body RequestBody body);

    /**
     * A comment on a meeting file: {"PDFId":..,"CommentType":"0","GradeCode":..,"CommentContent":..,"SpaceId":..}.
     */
    @POST("https://api.example/Api/Zone/PDFComment")
    Observable<CapitalProtocolCommand<String>> sendPdfComment(@Query("Token") String token, @Body Map<String, Object> params);

    /**
     * Each map entry becomes one multipart part, with the key used as the part name.
     */
    @Multipart
    @POST("https://api.example/Api/Zone/UploadImages")
    Observable<CapitalProtocolCommand<List<ImageResultBean>>> uploadImages(@PartMap Map<String, RequestBody> files);
}
