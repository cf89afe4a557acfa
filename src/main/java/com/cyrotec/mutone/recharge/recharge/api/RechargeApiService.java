package com.cyrotec.mutone.recharge.recharge.api;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeOrderBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 充值API接口: 创建充值订单、查询充值结果
 */
public interface RechargeApiService {

    /**
     * payType "1" Alipay, "2" WeChat pay; usage names what the money is for ("recharge", or
     * "repay" for a meal supplement repayment).
     */
    @FormUrlEncoded
    @POST("api/v4/ParkRecharge/CreateOrder")
    Observable<CapitalProtocolCommand<RechargeOrderBean>> createOrder(@Field("money") String money,
                                                                     @Field("payType") String payType,
                                                                     @Field("usage") String usage);

    /**
     * True once the provider has reported the order paid; the money is then on the account.
     */
    @GET("api/v4/ParkRecharge/QueryResult")
    Observable<LowerCaseProtocolV4<Boolean>> queryResult(@Query("chargeGuid") String chargeGuid);
}
