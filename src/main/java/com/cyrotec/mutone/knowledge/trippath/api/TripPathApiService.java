/*
 * Declares two Retrofit GETs, each returning an RxJava Observable of a LowerCaseProtocolV4-wrapped
 * body. The first pages through the trip paths for one city type. The second lists the city types
 * that such a request can be filtered by.
 */
package com.cyrotec.mutone.knowledge.trippath.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.knowledge.trippath.mvp.CityTypeBean;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The trip path guide and its city types.
 */
public interface TripPathApiService {

    /**
     * Here the token is the first parameter, and every argument is sent as a query parameter.
     * pageIndex and pageSize page through the companies for the given cityType.
     */
    @GET("api/v4/Knowledge/GetTripPaths")
    Observable<LowerCaseProtocolV4<TripPathBean>> getTripPaths(@Query("token") String token,
                                                              @Query("timestamp") String timestamp,
                                                              @Query("cityType") int cityType,
                                                              @Query("pageIndex") int pageIndex,
                                                              @Query("pageSize") int pageSize);

    /**
     * The body is a bare list of city types rather than an object, and dicType selects the
     * dictionary the types come from.
     */
    @GET("api/v4/Knowledge/GetCityTypes")
    Observable<LowerCaseProtocolV4<List<CityTypeBean>>> getCityTypes(@Query("token") String token,
                                                                    @Query("timestamp") String timestamp,
                                                                    @Query("dicType") String dicType);
}
