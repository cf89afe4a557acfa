/*
 * Runs the app's background network work as a singleton. Each Intent action is mapped to one
 * Retrofit call run through RxJava, and the outcome is either saved to SharedPreferences through
 * mSharedPreferencesUtils or posted on the EventBus for screens to pick up. The session path
 * starts with ACTION_OFFLINE_BACK, which calls loginAgain(true) and then refreshToken. If the
 * refresh fails, it falls back to loginAgain(false), which calls loginV4 with the stored
 * credentials. Both successful paths store the new token pair and then call loginConfig, which
 * caches the user's base info and downloads the menu icons. The FTMutoneApplication.isRefreshToken
 * flag is shared by these calls and keeps them from overlapping.
 */
package com.cyrotec.mutone.base.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.cyrotec.mutone.download.DownloadListener2;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.protocol.CapitalProtocolWholeCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.buffet.api.BuffetApiService;
import com.cyrotec.mutone.buffet.mvp.BuffetBean;
import com.cyrotec.mutone.contactdetails.mvp.ContactInfoBean;
import com.cyrotec.mutone.getui.MsgBadgeBean;
import com.cyrotec.mutone.getui.MsgBadgeModuleBean;
import com.cyrotec.mutone.home.accountlogin.mvp.AccountLoginBusBean;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.home.attendance.mvp.UpdateBean;
import com.cyrotec.mutone.home.person.login.api.LoginApiService;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginConfigBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginV4Bean;
import com.cyrotec.mutone.home.person.loginforweb.LoginWebBusBean;
import com.cyrotec.mutone.home.person.person.mvp.CompanySobBean;
import com.cyrotec.mutone.home.person.user.api.UserApiService;
import com.cyrotec.mutone.home.person.version.api.VersionApiService;
import com.cyrotec.mutone.utils.date.DateFormatUtil;
import com.cyrotec.mutone.utils.request.BaseInfoLoader;
import com.cyrotec.mutone.utils.request.ContactInfoLoader;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.cyrotec.mutone.utils.validation.DeviceUtils;
import com.cyrotec.mutone.utils.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 描    述：服务的主要逻辑
 */

public class BackService {

    /**
     * Only getInstance assigns this, lazily on first use, and nothing in this class clears it
     * afterwards.
     */
    private static BackService instance = null;

    /**
     * Both are taken once in the constructor, and every cached value in this class is read or
     * written through this prefs wrapper.
     */
    FTMutoneApplication mApplication;
    SharedPreferencesUtils mSharedPreferencesUtils;

    /**
     * These services are built once from the application's Retrofit and reused for every request.
     * The other services are created per call where they are used.
     */
    private LoginApiService mLoginApiService;
    private VersionApiService mVersionApiService;

    /**
     * onHandleIntent compares each of these with the Intent action using TextUtils.equals. A
     * caller must set exactly one of them as the action, or nothing runs.
     */
    public static final String ACTION_FIRST = "service.action.first";
    public static final String ACTION_OFFLINE_BACK = "service.action.offline_back";
    public static final String ACTION_ALIAS_BIND = "service.action.alias_bind";
    public static final String ACTION_ALIAS_UNBIND = "service.action.alias_unbind";
    public static final String ACTION_LOGIN_CONFIG = "service.action.login_config";

    public static final String ACTION_PERSON_INFO = "service.action.info";

    public static final String ACTION_LOGIN_WEB = "service_login_web";

    public static final String ACTION_COMPANY_SOB = "service.action.company.sob";

    public static final String ACTION_GET_MESSAGE_BADGE = "service.action.get_message_badge";

    public static final String ACTION_ACCOUNT_LOGIN_CHECK = "service.action.account_login_check";

    public static final String ACTION_CLIENT_TIME = "service.action.client_time";

    public static final String ACTION_BUFFET_LIST = "service_buffet_list";

    private static long time = 0;

    public static final String PUSH = "push";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    /**
     * The check is repeated inside the lock so two threads racing on the first call still build a
     * single instance. The constructor calls FTMutoneApplication.getInstance(), so the application
     * object must already exist.
     */
    public static BackService getInstance(){
        if (instance == null) {
            synchronized (BackService.class) {
                if (instance == null) {
                    instance = new BackService();
                }
            }
        }
        return instance;
    }

    /**
     * Private so all callers share one instance and therefore one set of services and one prefs
     * wrapper.
     */
    private BackService(){
        mApplication = FTMutoneApplication.getInstance();
        mSharedPreferencesUtils = mApplication.getSharedPreferencesUtils();

        mLoginApiService = mApplication.getApiServiceComponent().getRetrofit().create(LoginApiService.class);
        mVersionApiService = mApplication.getApiServiceComponent().getRetrofit().create(VersionApiService.class);
    }

    /**
     * A null intent, a null action or an unmatched action returns without doing anything. Every
     * branch only starts an asynchronous request, so this method returns before any result
     * arrives, and results come back only through callbacks, the EventBus or prefs.
     */
    public void onHandleIntent(Intent intent) {
        if (intent == null)
            return;

        final String action = intent.getAction();
        // This is null when the intent has no extras. Only the web-login and account-login-check
        // branches read it, and both dereference it, so those callers must attach extras.
        Bundle bundle = intent.getExtras();
        if (TextUtils.equals(ACTION_FIRST, action)) {
            //获取自己的个人信息
            getMyInfo();
        }
        else if(TextUtils.equals(ACTION_OFFLINE_BACK, action)){
            // Passing true tries the token refresh first. A full password login happens only if
            // the refresh reports an error.
            loginAgain(true);
        }else if(TextUtils.equals(ACTION_ALIAS_BIND, action)){
            // 绑定别名
            startAliasBind();
        }else if(TextUtils.equals(ACTION_ALIAS_UNBIND, action)){
            // 解绑别名
            startAliasUnBind();
        }else if (TextUtils.equals(ACTION_LOGIN_CONFIG, action)) {
            // 获取登录页配置
            getAds();
        }else if(TextUtils.equals(ACTION_GET_MESSAGE_BADGE, action)){
            // 获取消息角标
            getMsgBadge();
        }else if(TextUtils.equals(ACTION_LOGIN_WEB, action)){
            // web扫码登录
            loginForWeb(bundle);
        }else if(TextUtils.equals(ACTION_ACCOUNT_LOGIN_CHECK, action)){
            // 公众号扫码登录
            loginCheck(bundle);
        }
        else if(TextUtils.equals(ACTION_BUFFET_LIST, action)){
            // The list is requested with the current token. Subscribers always receive a
            // BuffetBean, on failure as well as on success, and its state field tells the cases
            // apart.
            mApplication.getApiServiceComponent().getRetrofit().create(BuffetApiService.class)
                .getBuffetList(FTMutoneApplication.getNewToken())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The error is wrapped in a fresh BuffetBean with state 17, so subscribers
                        // need only one event type and can read the message from it.
                        BuffetBean error = new BuffetBean();
                        error.setState(17);
                        error.setErrorMsg(errorBean.getErrMessage());
                        EventBus.getDefault().post(error);
                    }

                    @Override
                    public void onData(Object data) {
                        BuffetBean buffetBean = (BuffetBean) data;
                        ArrayList<BuffetBean.HyTenantsListBean> hyTenantsList = buffetBean.getHyTenantsList();
                        // For example, three tenants gives state 51. A null or empty tenant list
                        // gives state 34.
                        if(hyTenantsList != null && hyTenantsList.size() > 0){
                            buffetBean.setState(51);
                        }else{
                            buffetBean.setState(34);
                        }
                        EventBus.getDefault().post(buffetBean);
                    }
                });
        }else if(TextUtils.equals(ACTION_PERSON_INFO, action)){
            // 没用
        }else if(TextUtils.equals(ACTION_COMPANY_SOB, action)){
            // SOB列表
            mApplication.getApiServiceComponent().getRetrofit().create(UserApiService.class)
                .getCompanySobList()
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {
                        Log.e("tag",errorBean.getErrMessage());
                    }

                    @Override
                    public void onData(Object data) {
                        // The loop looks for the entry whose sob equals the stored login_company.
                        // Only the first match is saved as new_company_id. The sticky post means a
                        // subscriber that registers later still receives "updateCompanySob". With
                        // no match, nothing is written and nothing is posted.
                        List<CompanySobBean> list = (ArrayList<CompanySobBean>) data;
                        String currentSob = (String) mApplication.getSharedPreferencesUtils().getDefault("login_company","");
                        for(CompanySobBean item : list){
                            if(TextUtils.equals(currentSob,item.getSob())){
                                mSharedPreferencesUtils.putDefault("new_company_id",item.getId());
                                EventBus.getDefault().postSticky("updateCompanySob");
                                break;
                            }
                        }
                    }
                });

        }
        else if(TextUtils.equals(ACTION_CLIENT_TIME, action)){
            // Fetches the server's time so it can be stored next to a local monotonic reading.
            mApplication.getApiServiceComponent().getRetrofit().create(UserApiService.class)
                .getClientTime()
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {

                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {

                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {}

                    @Override
                    public void onData(Object data) {
                        TimeBean timeBean = (TimeBean) data;
                        // The server time is saved in milliseconds together with elapsedRealtime
                        // at the moment of receipt. elapsedRealtime keeps advancing even if the
                        // user changes the wall clock, so the pair ties a server timestamp to a
                        // clock that cannot be moved. An error leaves the previous pair in place.
                        mSharedPreferencesUtils.putDefault("client_time", DateFormatUtil.stringToMillis(timeBean.getSystemDateTime()));
                        mSharedPreferencesUtils.putDefault("local_time", SystemClock.elapsedRealtime());
                    }
                });
        }
    }


    /**
     * Loads the contact details for the current grade code and caches eight fields under fixed
     * prefs keys. The failure callback is empty, so values cached earlier stay as they were.
     */
    private void getMyInfo() {
        ContactInfoLoader.load(FTMutoneApplication.getGradeCode(), new ContactInfoLoader.ContactInfoCallback() {

            @Override
            public void loadFial(ErrorBean tempBean) {

            }

            @Override
            public void getInfoSuccess(ContactInfoBean contactInfo) {
                mSharedPreferencesUtils.putDefault("phone",contactInfo.getMobilePhone());
                mSharedPreferencesUtils.putDefault("carNum",contactInfo.getPlateNumber());
                mSharedPreferencesUtils.putDefault("address",contactInfo.getAddress());
                mSharedPreferencesUtils.putDefault("email",contactInfo.getEmail());
                mSharedPreferencesUtils.putDefault("companyPhone",contactInfo.getTelPhone());
                mSharedPreferencesUtils.putDefault("email2",contactInfo.getEmail2());
                mSharedPreferencesUtils.putDefault("phone2",contactInfo.getMobilePhone2());
                mSharedPreferencesUtils.putDefault("companyPhone2",contactInfo.getTelPhone2());
            }

        });
    }

    /**
     * 扫描公众号二维码登录
     */
    private void loginCheck(Bundle bundle){
        // The four extras are passed straight to checkAccountLogin. Sign and customerRemark are
        // final because the callback below captures customerRemark.
        final String Sign = bundle.getString("Sign");
        String AppID = bundle.getString("AppID");
        String random = bundle.getString("random");
        final String customerRemark = bundle.getString("CustomerRemark");
        mVersionApiService.checkAccountLogin(AppID,Sign,random,customerRemark)
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe(new ResultSubscriber<Object>() {

                @Override
                public void onError(ErrorBean errorBean) {

                }

                @Override
                public void onData(Object data) {
                    // The token is read when the response arrives, not when the request starts. An
                    // empty token routes the listener to "to_login" and any other token routes it
                    // to "to_account". The customer remark from the scan travels with the event
                    // either way.
                    String token = FTMutoneApplication.getNewToken();
                    AccountLoginBusBean busBean = new AccountLoginBusBean();
                    if(TextUtils.isEmpty(token)){
                        busBean.setPage("to_login");
                    }else{
                        busBean.setPage("to_account");
                    }
                    busBean.setCustomerRemark(customerRemark);
                    EventBus.getDefault().post(busBean);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Unsubscribes explicitly once the stream completes. The same pattern is used
                    // in getMsgBadge.
                    if(!isUnsubscribed())    unsubscribe();
                }
            });
    }

    /**
     * 网页扫码登录
     */
    private void loginForWeb(Bundle bundle){
        // The session token, the scanned qr_code extra, the app and OS versions, the fixed OS name
        // "android" and the device code are all sent. Every outcome is posted as a
        // LoginWebBusBean.
        String authorazition = FTMutoneApplication.getNewToken();
        String qrcode = bundle.getString("qr_code");
        String MTVersion = AppUtils.getAppVersion(mApplication.getApplication());
        String phoneSysVersion = AppUtils.getSystemVersion();
        String phoneSysName = "android";
        String phoneUniqueCode = DeviceUtils.getUniqueCode(mApplication.getApplication());

        mLoginApiService.loginWeb(authorazition,qrcode,MTVersion,phoneSysVersion,phoneSysName,phoneUniqueCode)
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe(new ResultSubscriber<Object>() {

                @Override
                public void onError(ErrorBean errorBean) {
                    // On error, subscribers get success=false with the error text, so the
                    // web-login screen always receives a reply.
                    LoginWebBusBean busBean = new LoginWebBusBean();
                    busBean.setSuccess(false);
                    busBean.setResult(errorBean.getErrMessage());
                    EventBus.getDefault().post(busBean);
                }

                @Override
                public void onData(Object data) {
                    // The server's own success flag and message are forwarded as they are, so a
                    // response that arrives but is marked unsuccessful also reaches subscribers as
                    // success=false.
                    CapitalProtocolWholeCommand command = (CapitalProtocolWholeCommand) data;
                    LoginWebBusBean busBean = new LoginWebBusBean();
                    busBean.setSuccess(command.isSuccess());
                    busBean.setResult(command.getMessage());
                    EventBus.getDefault().post(busBean);
                }
            });
    }

    /**
     * 获取信息数量
     */
    private void getMsgBadge(){
        // The request sends the fixed value 1 together with the running app version.
        String appVersion = AppUtils.getAppVersion(mApplication.getApplication());
        mVersionApiService.getMessageBadges(1,appVersion)
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe(new ResultSubscriber<Object>() {

                @Override
                public void onError(ErrorBean errorBean) {

                }

                @Override
                public void onData(Object data) {
                    // Types 1 to 5 each fill one field of a single MsgBadgeModuleBean, and any
                    // other type is ignored. If a type appears twice, the later entry wins. A null
                    // or empty list posts nothing, so subscribers keep their old counts.
                    List<MsgBadgeBean> list = (ArrayList<MsgBadgeBean>) data;
                    if(list != null && list.size() > 0){
                        MsgBadgeModuleBean busBean = new MsgBadgeModuleBean();
                        for(int i = 0 ; i < list.size() ; i++){
                            if(1 == list.get(i).getType()){
                                busBean.setForMyApprove(list.get(i).getBadge());
                            }else if(2 == list.get(i).getType()){
                                busBean.setOAAprrove(list.get(i).getBadge());
                            }else if(3 == list.get(i).getType()){
                                busBean.setNotice(list.get(i).getBadge());
                            }else if(4 == list.get(i).getType()){
                                busBean.setMessage(list.get(i).getBadge());
                            }else if(5 == list.get(i).getType()){
                                busBean.setVersionUpgrade(list.get(i).getBadge());
                            }
                        }
                        EventBus.getDefault().post(busBean);
                    }

                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    if(!isUnsubscribed())    unsubscribe();
                }
            });
    }

    /**
     * imageType 10 is the only parameter sent to getLoginConfig.
     */
    private void getAds() {
        final int imageType = 10;
        mLoginApiService.getLoginConfig(imageType)
            .compose(SchedulersCompat.<Object>applyIoSchedulers())
            .subscribe(new ResultSubscriber<Object>() {
                @Override
                public void onError(ErrorBean errorBean) {
                }

                @Override
                public void onData(Object data) {
                    if (data != null) {
                        LoginConfigBean configBean = (LoginConfigBean) data;
                        // A null picture list leaves all the stored login-page values untouched.
                        // An empty list goes to the else branch and clears AndroidPictures to "".
                        if (configBean.getMainPictureList()!= null) {
                            if (configBean.getMainPictureList() != null && configBean.getMainPictureList().size() > 0) {
                                // Only entries whose adsImageType is 1 are kept, and they are
                                // joined with commas with no trailing comma. For example, URLs u1
                                // and u2 become "u1,u2". If no entry matches, "" is stored.
                                List<String> list = new ArrayList<String>();
                                for (int i = 0; i < configBean.getMainPictureList().size(); i++) {
                                    if (configBean.getMainPictureList().get(i)
                                        .getAdsImageType() == 1) {
                                        list.add(configBean.getMainPictureList().get(i)
                                            .getImageUrl());
                                    }
                                }
                                String images = "";
                                for (int i = 0; i < list.size(); i++) {
                                    if (i == 0) {
                                        images = images + list.get(0);
                                    } else {
                                        images = images + "," + list.get(i);
                                    }
                                }
                                mSharedPreferencesUtils.putDefault(
                                    "AndroidPictures", images);
                                // The show time and the bottom picture are refreshed only when the
                                // main list is non-empty. The bottom picture is skipped when it is
                                // null, so its previous stored URL remains.
                                mSharedPreferencesUtils.putDefault("LoPicUrlAndroidTime",configBean.getShowTime());
                                if(configBean.getButtomPicture() != null)
                                    mSharedPreferencesUtils.putDefault("LO_PIC_SECONDS",configBean.getButtomPicture().getImageUrl());

                            } else {
                                mSharedPreferencesUtils.putDefault(
                                    "AndroidPictures", "");
                            }
                        }
                    }
                }
            });
    }

    private void loginAgain(boolean isRefreshToken){
        // Appending "" turns the Object returned by getDefault into a String. A key that was never
        // stored yields "" from its default.
        String login_id = mSharedPreferencesUtils.getDefault("login_id",
                "")
                + "";
           String login_pass = mSharedPreferencesUtils.getDefault(
                   "login_pass",
                   "") + "";
           String companyCode = mSharedPreferencesUtils.getDefault("login_company",
                   "")
                   + "";
           // The map is built on both paths, but only loginV4 uses it. It reads mutoneversion and
           // uniquecode from it.
           Map<String, String> params = new HashMap<String, String>();
           params.put("companyCode", companyCode);// 公司识别码
           params.put("client", "1");// 登录客户端
           params.put("type", "1");// 登录类型
           params.put("loginid", login_id);// 帐号
           params.put("pwd", login_pass);// 密码
           params.put("uniquecode", DeviceUtils.getUniqueCode(mApplication.getApplication()));// 设备识别码
           // rad is set to the current wall-clock time in milliseconds, as text.
           params.put("rad", System.currentTimeMillis() + "");// 随机码
           params.put("mutoneversion", AppUtils.getAppVersion(mApplication.getApplication()) + "");
           // true asks only for a token refresh. false runs the full credential login.
           if(isRefreshToken){
            // 只需要刷新token
            refreshToken();
           }else{
             loginV4(login_id,login_pass,companyCode,params);
           }
    }

        /**
         * 请求刷新token接口
         */
    private synchronized void refreshToken(){
        if(!FTMutoneApplication.isRefreshToken){
            FTMutoneApplication.isRefreshToken = true;
            Map<String,Object> map = new HashMap<>();
            // The body is the JSON object {"refreshToken": stored refresh_token}, sent with a
            // UTF-8 JSON media type.
            map.put("refreshToken",mSharedPreferencesUtils.getDefault("refresh_token",""));

            Gson gson = new Gson();
            String strEntity = gson.toJson(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            mLoginApiService.refreshToken(body)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(new Action0() {

                        @Override
                        public void call() {
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action0() {

                        @Override
                        public void call() {
                        }
                    })
                    .subscribe(new ResultSubscriber<Object>() {

                        @Override
                        public void onError(ErrorBean errorBean) {
                            // The flag is cleared before falling back, so a refresh requested
                            // during the full login can start again. loginAgain(false) goes
                            // straight to loginV4 with the stored credentials.
                            FTMutoneApplication.isRefreshToken = false;
                            loginAgain(false);
                        }

                        @Override
                        public void onData(final Object data) {

                            FTMutoneApplication.isRefreshToken = false;

                            // This endpoint delivers the wrapper object, and the token pair sits
                            // in its data. Both the access token and the refresh token are
                            // replaced before loginConfig reloads the base info.
                            LowerCaseProtocolWholeV4 wholeBean = (LowerCaseProtocolWholeV4)data;
                            LoginV4Bean loginBean = (LoginV4Bean) wholeBean.getData();

                            mSharedPreferencesUtils.putDefault("authorization", loginBean.getAccess_token());
                            mSharedPreferencesUtils.putDefault("refresh_token", loginBean.getRefresh_token());

                            LogUtils.info("刷新token成功____");
                            loginConfig();

                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            FTMutoneApplication.isRefreshToken = false;
                        }
                    });
        }

    }

    /**
     * V4版本的登录
     */
    private void loginV4(String employeeCode,String password,String companyCode, Map<String, String> params){
        // The JSON body leaves validCode and encryCode empty and sends phoneOS as 1. mtVersion and
        // phoneUniqueCode are reused from the params map that loginAgain built.
        Map<String,Object> map = new HashMap<>();
        map.put("employeeCode",employeeCode);
        map.put("password",password);
        map.put("companyCode",companyCode);
        map.put("validCode","");
        map.put("encryCode","");
        map.put("mtVersion",params.get("mutoneversion"));
        map.put("phoneOS",1);
        map.put("phoneSysVersion",AppUtils.getSystemVersion());
        map.put("phoneSysName",AppUtils.getPhoneModel());
        map.put("phoneUniqueCode",params.get("uniquecode"));

        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        String bodyDate = "application/json";
        mLoginApiService.loginV4(bodyDate,body)
            .compose(SchedulersCompat.applyIoSchedulers())
            .doOnSubscribe(new Action0() {

                @Override
                public void call() {
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(new Action0() {

                @Override
                public void call() {
                }
            })
            .subscribe(new ResultSubscriber<Object>() {

                @Override
                public void onError(ErrorBean errorBean) {
                    //特定错误时按登录失败处理
                    if(errorBean.getErrMessage().contains("解绑") || errorBean.getErrMessage().contains("密码错误")){
                        FTMutoneApplication.getInstance().loginFail();
                    }
                }

                @Override
                public void onData(Object data) {
                    // Unlike refreshToken, onData here receives the LoginV4Bean directly rather
                    // than a LowerCaseProtocolWholeV4 wrapper.
                    LoginV4Bean loginBean = (LoginV4Bean)data;
                    mSharedPreferencesUtils.putDefault("authorization", loginBean.getAccess_token());
                    mSharedPreferencesUtils.putDefault("refresh_token",loginBean.getRefresh_token());
                    Log.d("okhttp","token----");
                    loginConfig();

                }
            });
    }



    /**
     * 登陆成功以后后台调用的接口
     */
    private void loginConfig(){
        // Runs after either token path succeeds. The whole bean is cached as JSON under base_infl,
        // and its main fields are also stored under separate keys. login_id is overwritten with
        // the employee code the server returns, so the next loginAgain logs in with that value. A
        // load error leaves every key unchanged.
        BaseInfoLoader.load(new BaseInfoLoader.BaseInfoListener() {
            @Override
            public void onError(ErrorBean errorBean) {

            }

            @Override
            public void getInfoSuccess(BaseInfoBean baseInfoBean) {
                // 缓存登录的个人信息
                mSharedPreferencesUtils.putDefault("base_infl",
                    JsonUtils.toJson(baseInfoBean));

                mSharedPreferencesUtils.putDefault("uliid",baseInfoBean.getUserId()+"");
                mSharedPreferencesUtils.putDefault("login_id",baseInfoBean.getEmployeeCode()+"");
                mSharedPreferencesUtils.putDefault("ediid",baseInfoBean.getDepartmentId()+"");
                mSharedPreferencesUtils.putDefault("ediname",baseInfoBean.getDepartmentName());
                mSharedPreferencesUtils.putDefault("unitshortname",baseInfoBean.getCompanyName());
                mSharedPreferencesUtils.putDefault("username",baseInfoBean.getName());
                mSharedPreferencesUtils.putDefault("total_balance",baseInfoBean.getTotalBalance());
                mSharedPreferencesUtils.putDefault("Creditline",baseInfoBean.getParkCreditLimit()+"");
                mSharedPreferencesUtils.putDefault("fource_update",baseInfoBean.isIsForceUpdate());
                mSharedPreferencesUtils.putDefault("ebiid",baseInfoBean.getCompanyId()+"");
                mSharedPreferencesUtils.putDefault("login_companyname",baseInfoBean.getCompanyName());
                // An update event is posted only when the server includes app version info. It
                // carries the content text and the force-update flag.
                if(baseInfoBean.getAppVersion() != null)
                    EventBus.getDefault().post(new UpdateBean(baseInfoBean.getAppVersion().getContent(),baseInfoBean.isIsForceUpdate()));
                // getAppMenu must not be null here, because downLoadPic iterates it directly.
                downLoadPic(baseInfoBean.getAppMenu());
            }
        });
    }

    /**
     * Stores a LoginBean token under "token". This key is separate from "authorization", which the
     * V4 login and refresh paths write.
     */
    private void saveDataBean(LoginBean loginBean) {
        mSharedPreferencesUtils.putDefault("token", loginBean.getToken());
    }


    /**
     * 绑定别名
     */
    private void startAliasBind(){
        // Sends the stored push client id in a JSON body. The authorization lookup defaults to
        // "0", which is non-empty, so in practice a missing client_id is what stops the request.
        // Both the success and error callbacks are empty.
        String clientId = (String) mSharedPreferencesUtils.getDefault("client_id","");
        String auth = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().getDefault("authorization","0");
        
        if(!TextUtils.isEmpty(auth) && !TextUtils.isEmpty(clientId)){
            Map<String,String> map = new HashMap<>();
            map.put("clientId",clientId);

            Gson gson = new Gson();
            String strEntity = gson.toJson(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            String bodyDate = "application/json";
            mLoginApiService.bindAlias(bodyDate,body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object data) {

                    }
                });
        }
    }

    /**
     * 解绑别名
     */
    private void startAliasUnBind() {
        // Mirrors startAliasBind with the same guard and body, but calls unbindAlias instead.
        // Results are not reported.
        String auth = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().getDefault("authorization","0");
        String clientId = (String) mSharedPreferencesUtils.getDefault("client_id","");
        
        if(!TextUtils.isEmpty(auth) && !TextUtils.isEmpty(clientId)){
            Map<String,String> map = new HashMap<>();
            map.put("clientId",clientId);

            Gson gson = new Gson();
            String strEntity = gson.toJson(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            String bodyDate = "application/json";
            mLoginApiService.unbindAlias(bodyDate,body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object data) {

                    }
                });
        }
    }

    /**
     * Each menu entry triggers two downloads: the normal icon saved under the entry's name and the
     * pressed icon saved under "select" plus the name. For example, "Home" gives files "Home" and
     * "selectHome". An empty list downloads nothing.
     */
    private void downLoadPic(List<BaseInfoBean.AppMenuBean> listPic) {
        for (int i = 0; i < listPic.size(); i++) {
            downLoadPhoto(listPic.get(i).getPicutreUrl(),
                listPic.get(i).getName());
            downLoadPhoto(listPic.get(i).getPressPicutreUrl(),
                "select" + listPic.get(i).getName());
        }
    }

    /**
     * A new FileDownloader is created for each file, and every listener callback is empty, so
     * progress and failures are not reported to anyone.
     */
    private void downLoadPhoto(String url, String filename) {
        new FileDownloader(new DownloadListener2() {

            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(int currentLocation) {
            }

            @Override
            public void onFinishDownload() {
            }

            @Override
            public void onFail(String errorInfo) {
            }
        }).download(url, filename);
    }




}
