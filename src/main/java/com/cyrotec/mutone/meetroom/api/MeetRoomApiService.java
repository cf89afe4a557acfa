package com.cyrotec.mutone.meetroom.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.meetroom.mvp.CityListBean;
import com.cyrotec.mutone.meetroom.mvp.RoomDetailResponseBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The cities with meeting rooms, and a city's rooms with their time spans of one day.
 */
public interface MeetRoomApiService {

    /**
     * Lists every city that has meeting rooms, wrapped in the lower-case list protocol.
     */
    @GET("api/v4/MeetingRoom/GetCityList")
    Observable<LowerCaseListProtocolV4<CityListBean>> getCityList();

    /**
     * Rooms of one city for one day; cityId and date are sent as given, as the CityId and Date
     * query parameters.
     */
    @GET("api/v4/MeetingRoom/GetRoomList")
    Observable<LowerCaseListProtocolV4<RoomDetailResponseBean>> getRoomList(@Query("CityId") int cityId,
                                                                          @Query("Date") String date);
}
