/*
 * Retrofit interface for the business trip ticket endpoints. The three GET calls send the
 * Authorization header and a t query value and return LowerCaseProtocolV4 wrappers. uploadImages
 * and submitTickets declare no header, and uploadImages returns a CapitalProtocolCommand. Each
 * call is an Rx Observable, so no request is sent until it is subscribed.
 */
package com.cyrotec.mutone.orderticket.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;
import com.cyrotec.mutone.orderticket.mvp.ParkListBean;
import com.cyrotec.mutone.orderticket.mvp.TypeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 订票API接口: 出差单的车票、交通工具类型、园区、上传票据照片、保存或提交车票
 */
public interface OrderTicketApiService {

    /**
     * ApprovalId and Type choose which tickets of which trip come back.
     */
    @GET("api/v4/BusinessTrip/GetTickets")
    Observable<LowerCaseProtocolV4<OrderticketBean>> getTickets(@Header("Authorization") String token,
                                                              @Query("t") String timestamp,
                                                              @Query("ApprovalId") String approvalId,
                                                              @Query("Type") String type);

    /**
     * DicCode chooses the dictionary whose entries are returned as type rows.
     */
    @GET("api/v4/BusinessTrip/GetDictionary")
    Observable<LowerCaseProtocolV4<ArrayList<TypeListBean>>> getVehicleTypes(@Header("Authorization") String token,
                                                                           @Query("t") String timestamp,
                                                                           @Query("DicCode") String dicCode);

    @GET("api/v4/BusinessTrip/GetParks")
    Observable<LowerCaseProtocolV4<ArrayList<ParkListBean>>> getParks(@Header("Authorization") String token,
                                                                    @Query("t") String timestamp);

    /**
     * Each map key is a part name and each value its body, so several files go in one multipart
     * request.
     */
    @Multipart
    @POST("api/v4/BusinessTrip/UploadTicketImages")
    Observable<CapitalProtocolCommand<List<String>>> uploadImages(@PartMap Map<String, RequestBody> files);

    /**
     * The map is turned into the request body by the converter the Retrofit instance was built
     * with.
     */
    @POST("api/v4/BusinessTrip/SaveTickets")
    Observable<LowerCaseProtocolV4<String>> submitTickets(@Body HashMap<String, Object> params);
}
