package com.cyrotec.mutone.home.person.resetpaypwd.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 重置支付密码API接口
 */
public interface ResetPayPwdApiService {

    /**
     * True when name and identity number are the user's; the pay password is then cleared.
     */
    @FormUrlEncoded
    @POST("api/v4/ParkPayAccount/ResetPayPassword")
    Observable<LowerCaseProtocolV4<Boolean>> resetPayPwd(@Field("token") String token,
                                                        @Field("name") String name,
                                                        @Field("identity") String identity);
}
