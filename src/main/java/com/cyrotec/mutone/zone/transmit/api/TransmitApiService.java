package com.cyrotec.mutone.zone.transmit.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Forwarding of zone posts.
 */
public interface TransmitApiService {

    /**
     * Body: {"Id":"post","SpaceId":"..","SubjectId":"..","Content":".."}; Data is the new post's id.
     */
    @POST("https://api.example/Api/Zone/Forward")
    Observable<CapitalProtocolCommand<String>> transmit(@Header("Content-Type") String contentType,
                                                       @Query("Token") String token,
                                                       @Body RequestBody body);
}
