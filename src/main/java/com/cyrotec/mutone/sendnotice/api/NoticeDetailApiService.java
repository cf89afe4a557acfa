/*
 * Declares the Retrofit call that fetches one sent notice's details as an RxJava observable.
 */
package com.cyrotec.mutone.sendnotice.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.onlyweb.noticedetail.NoticeDetailsBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * A sent notice's details (its title, content and attachments), by notice id.
 */
public interface NoticeDetailApiService {

    /**
     * Because the address is absolute, it takes the place of the Retrofit base URL; the id goes
     * out as the id query parameter.
     */
    @GET("https://api.example/api/v4/Notice/GetDetail")
    Observable<LowerCaseProtocolV4<NoticeDetailsBean>> getNoticeDetail(@Query("id") int id);
}
