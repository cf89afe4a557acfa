package com.cyrotec.mutone.sendnotice.a;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.onlyweb.noticedetail.NoticeDetailsBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * A sent notice's details (its title, content and attachments), by notice id.
 */
public interface a_2 {

    @GET("https://api.example/api/v4/Notice/GetDetail")
    Observable<LowerCaseProtocolV4<NoticeDetailsBean>> b(@Query("id") int id);
}
