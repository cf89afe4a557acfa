/*
 * Retrofit declaration that fetches one page of images posted in a subject, returned as an rx
 * Observable of CapitalProtocolCommand wrapping a list of ImageBean.
 */
package com.cyrotec.mutone.zone.imagewallActivity.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Images posted in a subject.
 */
public interface ImageWallApiService {

    /**
     * Token, subject id and page index all go in the query string, and the page index is sent as a
     * string.
     */
    @GET("https://api.example/Api/Zone/ImageWall")
    Observable<CapitalProtocolCommand<List<ImageBean>>> getImages(@Query("Token") String token,
                                                                 @Query("SubjectId") String subjectId,
                                                                 @Query("PageIndex") String pageIndex);
}
