/*
 * Runs the login screen. It reads two intent extras, adds a LoginFragment and injects a
 * LoginPresenter through a LoginModule built on that fragment, then handles the callbacks that
 * come back. At start it sets up the push SDK and saves its client id. onLoginReady saves the
 * token. onUserInfoReady stops on an empty menu; otherwise it writes the profile to shared
 * preferences, starts two background services, downloads each menu item's icons and, after 500 ms,
 * opens either AccountLoginActivity or the flavor's screen, then finishes. On the third and each
 * later error with request tag 52 it offers a password-recovery dialog.
 */
package com.cyrotec.mutone.home.person.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.download.DownloadListener2;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.AlertDialogUtils;
import com.cyrotec.mutone.getui.GeTuiIntentService;
import com.cyrotec.mutone.getui.GeTuiPushService;
import com.cyrotec.mutone.home.accountlogin.AccountLoginActivity;
import com.cyrotec.mutone.home.person.login.module.LoginModule;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginPresenter;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.igexin.sdk.PushManager;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：登录界面
 */
public class LoginActivity extends BaseNoToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate,
        LoginFragment.OnContentListener {

    /**
     * Filled only by the inject call in initFragment, so it is null until that call runs.
     */
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Set in initFragment; onLoginReady and onUserInfoReady write through it and depend on that
     * having happened.
     */
    SharedPreferencesUtils sharedPreferencesUtils;

    private LoginFragment loginFragment;

    /**
     * Counts tag-52 errors for this activity instance. Nothing here resets it, so after it reaches
     * 3 every further tag-52 error shows the dialog again.
     */
    private int loginErrorCount;
    /**
     * Read from the intent with a default of false; it picks the screen opened after a successful
     * login.
     */
    private boolean fromAccountLogin;
    /**
     * Null when the extra is absent; it is passed on unchanged to AccountLoginActivity.
     */
    private String customerRemark;
    public static final String FROM_ACCOUNT_LOGIN_KEY = "from_account_login";
    public static final String CUSTOMER_REMARK_KEY = "customer_remark";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_no_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // The extras are read before the fragment is built because LoginFragment.newInstance needs
        // fromAccountLogin.
        fromAccountLogin = getIntent().getBooleanExtra(FROM_ACCOUNT_LOGIN_KEY, false);
        customerRemark =  getIntent().getStringExtra(CUSTOMER_REMARK_KEY);


        loginFragment = LoginFragment.newInstance(fromAccountLogin);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, loginFragment, R.id.container,LoginFragment.TAG);

        sharedPreferencesUtils = mApplication.getSharedPreferencesUtils();

        // The module wraps loginFragment, so the fragment must be created first; injection sets
        // loginPresenter.
        getApiServiceComponent().loginComponent( new LoginModule(loginFragment) ).inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The light status bar flag needs API 23, so older devices keep the theme's status bar.
        // These calls run before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23
            getWindow().getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        super.onCreate(savedInstanceState);

        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);

        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);

        // The client id is read right after initialize and register, and whatever it returns at
        // that moment is stored under "client_id".
        String cid = PushManager.getInstance().getClientid(this);
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().putDefault("client_id", cid);
    }

    @Override
    public void onError(int requestTag, String msg) {
        // The switch has only a default branch, so every request tag reaches the check below.
        switch (requestTag){
            default:
                // Tag 52 shows the tip and adds to the count. With count 2 the next one raises it
                // to 3 and opens the dialog.
                if (requestTag == 52) {
                    showSnackBarTip(requestTag, msg);
                    ++loginErrorCount;
                    if (loginErrorCount >= 3) {
                        AlertDialogUtils.showDialog(getString(R.string.rest_pwd_title), getString(R.string.again_input)
                                , getString(R.string.froget_pwd), this, new AlertDialogUtils.AlertDialogListener()
                                {
                            @Override
                            public void onPositiveClick() {

                                //跳转到找回密码页面.
                                Bundle bundle = new Bundle();
                                // User name and company code are read from the fragment when the
                                // button is clicked, so they reflect the current input.
                                String gradeCode = loginFragment.getUserName();
                                String companyCode = loginFragment.getCompanyCode();
                                bundle.putString("gradecode",gradeCode);
                                bundle.putString("companycode",companyCode);
                                startOtherActivity("mutone://dl/getphonenumber",bundle);
                            }

                            @Override
                            public void onNegativeClick() {
                                //清空原有的密码,重新输入.
                                loginFragment.clearPassword();
                            }
                        });
                    }
                } else {
                    showSnackBarTip(requestTag, msg);
                }
                break;
        }
    }

    @Override
    public void onLoginReady(String password, String companyCode, LoginBean loginBean) {
        // Only the token is stored here; password and companyCode are not used by this method.
        sharedPreferencesUtils.putDefault("token", loginBean.getToken());
    }

    @Override
    public void onUserInfoReady(String password, String companyCode,BaseInfoBean baseInfoBean) {
        // A null or empty menu shows a toast and returns before anything is saved or opened, so
        // the user stays on the login screen.
        if (baseInfoBean.getAppMenu() == null || baseInfoBean.getAppMenu().size() == 0) {
            showToastTip("菜单配置为空");
            return;
        }
        // The whole bean is stored as JSON under "base_infl", and selected fields are also stored
        // one by one; ""+ turns the numeric ids into strings.
        sharedPreferencesUtils.putDefault("base_infl", JsonUtils.toJson(baseInfoBean));
        sharedPreferencesUtils.putDefault("uliid", ""+baseInfoBean.getUserId());
        sharedPreferencesUtils.putDefault("login_id", ""+baseInfoBean.getEmployeeCode());
        sharedPreferencesUtils.putDefault("ediid", ""+baseInfoBean.getDepartmentId());
        sharedPreferencesUtils.putDefault("ediname", baseInfoBean.getDepartmentName());
        sharedPreferencesUtils.putDefault("login_pass", password);
        sharedPreferencesUtils.putDefault("login_company", companyCode);
        sharedPreferencesUtils.putDefault("unitshortname",baseInfoBean.getCompanyName());
        sharedPreferencesUtils.putDefault("username", baseInfoBean.getName());
        sharedPreferencesUtils.putDefault("total_balance", baseInfoBean.getTotalBalance());
        sharedPreferencesUtils.putDefault("Creditline", ""+baseInfoBean.getParkCreditLimit());
        sharedPreferencesUtils.putDefault("fource_update",baseInfoBean.isIsForceUpdate());
        sharedPreferencesUtils.putDefault("ebiid", ""+baseInfoBean.getCompanyId());//公司编号
        sharedPreferencesUtils.putDefault("login_companyname", baseInfoBean.getCompanyName());

        // Both services start only after all the preferences above have been written.
        FTMutoneApplication.getInstance().startBackService("service.action.alias_bind", null);
        FTMutoneApplication.getInstance().startBackService("service.action.company.sob", null);


        // The icon downloads start here and are not awaited before the screen changes.
        downloadMenuIcons(baseInfoBean.getAppMenu());

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one. runOnUiThread then makes sure the navigation runs on the main thread.
        Handler handler = new Handler();
        //延迟500ms
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fromAccountLogin){
                            Intent intent = new Intent(LoginActivity.this,AccountLoginActivity.class);
                            intent.putExtra(CUSTOMER_REMARK_KEY,customerRemark);
                            startActivity(intent);
                        }else{
                            startOtherActivity(mApplication.getCurrentFlavor());
                        }
                        // Both branches finish this activity, so the login screen is removed from
                        // the back stack.
                        LoginActivity.this.finish();
                    }
                });
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {  //捕捉返回事件按钮
        // The back key calls ActivityUtils.exit. Returning true for every key code consumes all
        // key presses, including ones this switch does not handle.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                ActivityUtils.exit();
                break;
        }
        return true;
    }

    @Override
    public void onTransition(int type, String targetAddress, Bundle bundle) {
        // Only type 0 opens a screen; other types are ignored.
        switch (type){
            case 0:
                startOtherActivity(targetAddress, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Each menu item gets two downloads: the normal picture under its name and the pressed picture
     * under "select" plus the name, so an item named "Home" produces "Home" and "selectHome". The
     * caller has already rejected a null or empty list.
     */
    private void downloadMenuIcons(List<BaseInfoBean.AppMenuBean> appMenuBeanList){

        for(int i = 0; i < appMenuBeanList.size();i++){
            downloadImage(appMenuBeanList.get(i).getPicutreUrl(),appMenuBeanList.get(i).getName());
            downloadImage(appMenuBeanList.get(i).getPressPicutreUrl(),"select"+appMenuBeanList.get(i).getName());
        }
    }

    private void downloadLayoutImages(List<LoginBean.LayoutEntity> layoutBeanList){
        for(int i = 0; i < layoutBeanList.size();i++){
            if (layoutBeanList.get(i).getLayoutType() == 0 ){
                String baseUrl = "https://images.example/";
                downloadImage(baseUrl+layoutBeanList.get(i).getLoPicUrlAndroid(),layoutBeanList.get(i).getLoName());
            }
        }
    }

    private void downloadImage(String downloadUrl,String targetName){

        FileDownloader fileDownloader = new FileDownloader(new DownloadListener2() {
            @Override
            public void onStartDownload() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinishDownload() {

            }

            @Override
            public void onFail(String errorInfo) {

            }
        });
        // A new FileDownloader is made for each image, and targetName is the name the downloaded
        // file is saved under.
        fileDownloader.download(downloadUrl,targetName);
    }
}
