/*
 * Retrofit description of the functions-tab endpoints, each returning an RxJava Observable whose
 * payload is wrapped in LowerCaseProtocolV4. Two endpoints use relative paths resolved against the
 * Retrofit base URL, while the notice endpoints give a full URL that Retrofit uses as is. Paging
 * values go as strings for notices and as ints for knowledge.
 */
package com.cyrotec.mutone.home.func.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowleageBean;
import com.cyrotec.mutone.home.func.mvp.notice.NoticeBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The functions tab: the applications of a menu, the notices and the knowledge base.
 */
public interface FuncApiService {

    /**
     * Only the menu id goes in the query; no token parameter is sent here, unlike
     * getKnowledgeList.
     */
    @GET("api/v4/AppManage/AppMenu/GetMenuItems")
    Observable<LowerCaseProtocolV4<List<AuditingItemBean>>> getMenuItems(@Query("menuId") String menuId);

    /** The notices sent to the user, newest first; pages count from 0. */
    @GET("https://api.example/api/v4/Notice/GetList")
    Observable<LowerCaseProtocolV4<NoticeBean>> getNotices(@Query("timestamp") String timestamp,
                                                          @Query("pageIndex") String pageIndex,
                                                          @Query("pageSize") String pageSize);

    /** The user's notices whose title or content holds keyword. */
    @GET("https://api.example/api/v4/Notice/Search")
    Observable<LowerCaseProtocolV4<NoticeBean>> searchNotices(@Query("keyword") String keyword,
                                                             @Query("timestamp") String timestamp,
                                                             @Query("pageIndex") String pageIndex,
                                                             @Query("pageSize") String pageSize);

    /**
     * The token travels as a query parameter; pageIndex 2 and pageSize 20 become
     * pageIndex=2&pageSize=20.
     */
    @GET("api/v4/Knowledge/GetList")
    Observable<LowerCaseProtocolV4<List<KnowleageBean>>> getKnowledgeList(@Query("token") String token,
                                                                         @Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pageSize);
}
