package com.cyrotec.mutone.home.person.salary;

import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.home.pay.inner.withdrawcash.WithDrawBean;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryBean;
import com.cyrotec.mutone.punchcarddetail.mvp.FileResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 工资单: the check of the owner's id card number, the encrypted slip, its confirmation with a signature;
 * and the withdrawal of the park balance.
 */
public interface SalaryApi {

    /**
     * Marks the salary message as read.
     */
    @FormUrlEncoded
    @POST("https://api.example/api/v4/News/MarkRead")
    Observable<CapitalProtocolCommand<Object>> readMessage(@Field("Id") int messageId);

    /**
     * body: JSON {idCard, wageDetailId}; error 910 when the number is not the slip owner's.
     */
    @POST("api/v4/Wage/CheckIdCard")
    Observable<LowerCaseProtocolV4<SalaryBean>> checkIdCard(@Header("Content-Type") String contentType, @Body RequestBody body);

    /**
     * body: JSON {wageDetailId}; answers the slip encrypted for its owner (see ContentUtils.decode).
     */
    @POST("api/v4/Wage/GetWageDetail")
    Observable<LowerCaseProtocolV4<String>> getSalaryDetail(@Header("Content-Type") String contentType, @Body RequestBody body);

    /**
     * body: JSON {checkSignalturUrl, wageDetailId}.
     */
    @POST("api/v4/Wage/ConfirmWage")
    Observable<LowerCaseProtocolV4<String>> confirmSalary(@Header("Content-Type") String contentType, @Body RequestBody body);

    /**
     * The signature picture; answers where it was stored.
     */
    @Multipart
    @POST("api/v4/File/Upload?module=Wage")
    Observable<LowerCaseProtocolV4<List<FileResponseBean>>> uploadFiles(@PartMap Map<String, RequestBody> files);

    /**
     * Whether the user may withdraw now, and how much.
     */
    @GET("api/v4/Wage/GetWithdrawInfo")
    Observable<LowerCaseProtocolV4<WithDrawBean>> getWithdrawInfo();

    /**
     * The balance that can be withdrawn.
     */
    @GET("api/v4/Wage/GetBalance")
    Observable<LowerCaseProtocolV4<Float>> getBalance();

    /**
     * body: JSON of the withdrawal (amount and account).
     */
    @POST("api/v4/Wage/Withdraw")
    Observable<LowerCaseProtocolV4<String>> withdrawCash(@Header("Content-Type") String contentType, @Body RequestBody body);
}
