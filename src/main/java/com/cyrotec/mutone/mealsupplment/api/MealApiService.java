/*
 * Declares the meal-supplement HTTP calls as a Retrofit interface. Each call returns an RxJava
 * Observable that makes its request only once subscribed. The string constants are the form, query
 * and header names that the annotations reuse. Every path is a full URL, so Retrofit ignores the
 * base URL of whatever instance creates the service. Two calls pass a token explicitly, and the
 * paged list calls take page index and size as strings.
 */
package com.cyrotec.mutone.mealsupplment.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.base.protocol.LowerCaseProtocolCommand;
import com.cyrotec.mutone.base.protocol.LowerListProtocolCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.mealsupplment.mvp.MealListResponseBean;
import com.cyrotec.mutone.mealsupplment.mvp.MealSuppmentBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 包    名 : com.cyrotec.mutone.mealsupplment.api
 * file  : MealApiService.java
 * <p>
 * 职    责 : 餐补API接口
 */

public interface MealApiService {

    /**
     * These names are sent exactly as written, so their case must match what the server expects,
     * as with EbiId and Expenseinfo.
     */
    String EXPENSEINFO = "Expenseinfo";
    String CT = "Content-Type";
    String START_TIME = "starttime";
    String END_TIME = "endtime";
    String STATUS = "status";
    String RAD = "rad";
    String TOKEN = "token";

    String EBIID = "EbiId";

    /**
     * 下载数据到我们的服务器
     */
    @FormUrlEncoded
    @POST("https://api.example/YktPayResult/SumExpense")
    Observable<LowerCaseProtocolCommand<Boolean>> sendDataToService(@Field(TOKEN) String token,
                                                                    @Field(EBIID) String one,
                                                                    @Field(EXPENSEINFO) String two);

    /**
     * 获取余额
     */
    @GET("https://api.example/api/v4/ParkPayAccount/GetParkBalance")
    Observable<LowerCaseProtocolV4<BalanceDetailResponseBean>> getBalanceDetail();

    /**
     * @param starttime 开始时间
     * @param endtime   结束时间
     * @param status    状态
     * @param rad       随机数
     */
    @GET("https://api.example/YktPayResult/GetwipedList")
    Observable<LowerListProtocolCommand<MealSuppmentBean>> getRefreshDate(@Query(TOKEN) String token,
                                                                          @Query(START_TIME) String starttime,
                                                                          @Query(END_TIME) String endtime,
                                                                          @Query(STATUS) String status,
                                                                          @Query(RAD) String rad);

    /**
     * Page index and page size travel as the query strings PageIndex and PageSize, so callers
     * convert numbers to strings first.
     */
    @GET("https://api.example/api/v4/ParkTradeOrder/QueryShopConsumption")
    Observable<LowerCaseListProtocolV4<MealListResponseBean>> getShopList(@Query("PageIndex") String pageIndex,
                                                                          @Query("PageSize") String pageSize);

    /**
     * Uses the same paging parameters and element type as getShopList, against a different path.
     */
    @GET("https://api.example/api/v4/ParkTradeOrder/QueryDiningConsumption")
    Observable<LowerCaseListProtocolV4<MealListResponseBean>> getWipedList(@Query("PageIndex") String pageIndex,
                                                                           @Query("PageSize") String pageSize);

    /**
     * The caller supplies both the Content-Type header value and a prebuilt RequestBody, which
     * Retrofit sends as-is without running a converter.
     */
    @POST("https://api.example/api/v4/ParkTradeOrder/ApplyOrderExpense")
    Observable<CapitalProtocolCommand<Object>> postRepayOrWipeOut(@Header(CT) String contentType, @Body RequestBody body);

}
