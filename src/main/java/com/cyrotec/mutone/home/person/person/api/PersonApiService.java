package com.cyrotec.mutone.home.person.person.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.person.person.mvp.PersonDataBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 我的: the entries of the personal menu, the feature switches of the tab, the head picture and the logout.
 */
public interface PersonApiService {

    /**
     * menuId picks which menu's items are answered. The upload and logout calls below take
     * Content-Type as a header argument, and callers build their JSON bodies.
     */
    @GET("api/v4/AppManage/AppMenu/GetMenuItems")
    Observable<LowerCaseProtocolV4<List<AuditingItemBean>>> getMenuItems(@Query("menuId") String menuId);

    /**
     * Answers the tab's switches as a list of PersonDataBean, wrapped in LowerCaseProtocolV4 like
     * every call here.
     */
    @GET("api/v4/AppManage/App/GetPersonalSwitches")
    Observable<LowerCaseProtocolV4<List<PersonDataBean>>> getSwitches();

    /**
     * Answers the address of the user's head picture, empty when none was uploaded.
     */
    @GET("api/v4/Account/GetHeadImage")
    Observable<LowerCaseProtocolV4<String>> getHeadImage();

    /**
     * body: JSON {timestamp, image (JPEG in Base64)}; answers the address of the new head picture.
     */
    @POST("api/v4/Account/UploadHeadImage")
    Observable<LowerCaseProtocolV4<String>> uploadHeadImage(@Header("Content-Type") String contentType, @Body RequestBody body);

    /**
     * body: JSON {clientId}: the push client of this device stops receiving the user's messages.
     */
    @POST("api/v4/Account/Logout")
    Observable<LowerCaseProtocolV4<Object>> logout(@Header("Content-Type") String contentType, @Body RequestBody body);
}
