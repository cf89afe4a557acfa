/*
 * Declares the Retrofit request for one page of a zone space's subjects. ZoneMoreModule turns this
 * interface into a working service with Retrofit.create.
 */
package com.cyrotec.mutone.zone.more.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.more.mvp.ZoneMoreBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Subjects of a zone space.
 */
public interface ZoneMoreApiService {

    /**
     * All four values go into the query string. ZoneMorePresenter's chain works with the bare
     * List<ZoneMoreBean> after compose.
     */
    @GET("https://api.example/Api/Zone/SubjectList")
    Observable<CapitalProtocolCommand<List<ZoneMoreBean>>> getSubjects(@Query("Token") String token,
                                                                      @Query("SpaceId") String spaceId,
                                                                      @Query("PageIndex") int page,
                                                                      @Query("PageSize") int pageSize);
}
