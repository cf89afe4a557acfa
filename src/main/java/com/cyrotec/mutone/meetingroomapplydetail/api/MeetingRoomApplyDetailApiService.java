/*
 * Retrofit endpoints behind the room booking detail screen, each returning an RxJava Observable of
 * a v4 protocol wrapper. Retrofit builds the implementation from this interface. getRoomApplyList
 * sends its arguments as query parameters of a GET, while bookRoom and cancelApply send
 * form-encoded POST bodies.
 */
package com.cyrotec.mutone.meetingroomapplydetail.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.RoomApplyDetailResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The bookings of one meeting room between two times, booking it and cancelling a booking.
 */
public interface MeetingRoomApplyDetailApiService {

    /**
     * Start and end times go out as the caller formatted them; nothing here checks their format or
     * order.
     */
    @GET("api/v4/MeetingRoom/GetRoomApplyList")
    Observable<LowerCaseListProtocolV4<RoomApplyDetailResponseBean>> getRoomApplyList(@Query("RoomId") int roomId,
                                                                                    @Query("StartTime") String startTime,
                                                                                    @Query("EndTime") String endTime);

    /**
     * The remark argument travels under the form field name Content.
     */
    @FormUrlEncoded
    @POST("api/v4/MeetingRoom/BookRoom")
    Observable<LowerCaseProtocolV4<Boolean>> bookRoom(@Field("RoomId") int roomId, @Field("Subject") String subject,
                                                      @Field("StartTime") String startTime, @Field("EndTime") String endTime,
                                                      @Field("Content") String remark);

    @FormUrlEncoded
    @POST("api/v4/MeetingRoom/CancelApply")
    Observable<LowerCaseProtocolV4<Boolean>> cancelApply(@Field("Id") int id);
}
