/*
 * Retrofit declarations for a meeting file's details, its comment list, upvotes, posting and
 * deleting a comment, and reading the summary. Each call is a POST that sends the token as the
 * Token query parameter and the other fields as a body map written by Retrofit's converter. Each
 * returns an Rx Observable of the server's CapitalProtocolCommand wrapper.
 */
package com.cyrotec.mutone.zone.MeetingDetails.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsBean;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.PdfCommentBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * A meeting file, its comments and upvotes.
 */
public interface MeetingDetailApi {

    /**
     * Each path is an absolute address, which Retrofit uses in place of its base address.
     */
    @POST("https://api.example/Api/Zone/MeetingFileDetail")
    Observable<CapitalProtocolCommand<MeetingDetailsBean>> getDetails(@Query("Token") String token, @Body Map<String, Object> params);

    @POST("https://api.example/Api/Zone/PDFCommentList")
    Observable<CapitalProtocolCommand<PdfCommentBean>> getComments(@Query("Token") String token, @Body Map<String, Object> params);

    /**
     * UpVoteType "1" lists the upvotes; "0" first switches the user's own upvote.
     */
    @POST("https://api.example/Api/Zone/PDFUpVotes")
    Observable<CapitalProtocolCommand<PdfCommentBean>> getUpVotes(@Query("Token") String token, @Body Map<String, Object> params);

    /**
     * The write calls wrap a String result, while the list calls wrap PdfCommentBean.
     */
    @POST("https://api.example/Api/Zone/PDFComment")
    Observable<CapitalProtocolCommand<String>> submitComment(@Query("Token") String token, @Body Map<String, Object> params);

    @POST("https://api.example/Api/Zone/DeletePDFComment")
    Observable<CapitalProtocolCommand<String>> deleteComment(@Query("Token") String token, @Body Map<String, Object> params);

    /**
     * As with the other methods, the request is sent only when the returned Observable is
     * subscribed.
     */
    @POST("https://api.example/Api/Zone/ReadSummary")
    Observable<CapitalProtocolCommand<String>> openMeetingSummary(@Query("Token") String token, @Body Map<String, Object> params);
}
