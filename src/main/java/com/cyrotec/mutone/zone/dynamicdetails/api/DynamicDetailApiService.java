/*
 * Retrofit declarations for one zone post: its detail, three paged lists and thumbs-up toggling.
 * Every call returns an rx Observable wrapped in CapitalProtocolCommand, and every list call
 * returns CommentDataBean entries. Reads use GET with query parameters, while the two thumbs-up
 * writes send form-encoded fields.
 */
package com.cyrotec.mutone.zone.dynamicdetails.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.CommentDataBean;
import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * One zone post and who commented, forwarded and thumbed it up.
 */
public interface DynamicDetailApiService {

    /**
     * Id is the post id; the detail arrives as DynamicDetialBean.
     */
    @GET("https://api.example/Api/Zone/DynamicDetail")
    Observable<CapitalProtocolCommand<DynamicDetialBean>> getDetail(@Query("Token") String token, @Query("Id") String id);

    /**
     * Page index and page size go as strings in the query, so the caller formats numbers before
     * calling.
     */
    @GET("https://api.example/Api/Zone/CommentList")
    Observable<CapitalProtocolCommand<List<CommentDataBean>>> getComments(@Query("Token") String token,
                                                                 @Query("Id") String id,
                                                                 @Query("PageIndex") String page,
                                                                 @Query("PageSize") String pageSize);

    /**
     * Forwards come back in the same CommentDataBean shape as comments.
     */
    @GET("https://api.example/Api/Zone/ForwardList")
    Observable<CapitalProtocolCommand<List<CommentDataBean>>> getForwards(@Query("Token") String token,
                                                                 @Query("Id") String id,
                                                                 @Query("PageIndex") String page,
                                                                 @Query("PageSize") String pageSize);

    /**
     * Users who thumbed up the post, in the same CommentDataBean shape and paging as the other
     * lists.
     */
    @GET("https://api.example/Api/Zone/ThumbUpList")
    Observable<CapitalProtocolCommand<List<CommentDataBean>>> getThumbUps(@Query("Token") String token,
                                                                 @Query("Id") String id,
                                                                 @Query("PageIndex") String page,
                                                                 @Query("PageSize") String pageSize);

    /**
     * Token and Id are sent as form fields in the request body, unlike the GET calls that put them
     * in the query string.
     */
    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/ThumbUp")
    Observable<CapitalProtocolCommand<Object>> thumbUp(@Field("Token") String token, @Field("Id") String id);

    /**
     * Form fields mirror thumbUp; the Object data type means the response payload is not
     * inspected.
     */
    @FormUrlEncoded
    @POST("https://api.example/Api/Zone/CancelThumbUp")
    Observable<CapitalProtocolCommand<Object>> cancelThumbUp(@Field("Token") String token, @Field("Id") String id);
}
