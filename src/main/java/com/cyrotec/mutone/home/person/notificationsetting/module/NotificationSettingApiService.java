package com.cyrotec.mutone.home.person.notificationsetting.module;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 消息提醒设置: the user's reminder and push settings, one per message type.
 */
public interface NotificationSettingApiService {

    /**
     * The list comes wrapped in LowerCaseProtocolV4, and the presenter hands it to the view as is.
     */
    @GET("api/v4/MessageSetting/GetList")
    Observable<LowerCaseProtocolV4<ArrayList<NotificationSettingBean>>> getSettings();

    /**
     * messageType: 1 the advance punch reminder, 2 quiet hours, 3 orders, 4 attendance, 5 approval, 6 approval to me,
     * 7 trip, 8 OA, 9 notices.
     */
    @FormUrlEncoded
    @POST("api/v4/MessageSetting/Update")
    Observable<LowerCaseProtocolV4<Object>> updateSetting(@Field("messageType") int messageType, @Field("isActive") boolean isActive);
}
