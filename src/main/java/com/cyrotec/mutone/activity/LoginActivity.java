/*
 * Runs the login screen. On creation it stores default duty-reminder times on first run, collects
 * device identifiers, fills the fields with saved credentials and asks the server for the current
 * app version. The version callback either offers an update or calls initlogin, which may log in
 * automatically with the saved credentials. The login button and the auto-login both use
 * loginByXutilsGet. It sends credentials and device data as GET query parameters, unwraps the
 * XML-wrapped JSON reply through parseXml and pareJsonByGsonLogin, and on success fills the
 * Distributor singleton, saves the credentials and opens the next screen. The public static
 * helpers below turn such replies into result strings or beans.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.BaseResult;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.SystemTime;
import com.cyrotec.mutone.bean.UserInfo;
import com.cyrotec.mutone.bean.VersionInfo;
import com.cyrotec.mutone.update.NotificationUpdateActivity;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.cyrotec.mutone.util.PadInfo;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.cyrotec.mutone.util.XmlParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Serves as the click listener for the login button; the string fields keep device data and
 * credentials between onCreate and the asynchronous HTTP callbacks.
 */
public class LoginActivity extends Activity implements View.OnClickListener {
    /**
     * Intent extra key sent to UserPhoneActivity with the value "2" when the unbind link is
     * tapped.
     */
    static final String KEY_FIND_FLAG = "flag.find";
    /**
     * Preference key under which a successful login stores the employee id returned by the server.
     */
    static final String EMPLOYEEID = "employeeid.daka";
    @ViewInject(R.id.et_account) private EditText et_account;
    @ViewInject(R.id.et_pwd) private EditText et_pwd;
    @ViewInject(R.id.forgive_password) private TextView mTvFindPassWord;
    @ViewInject(R.id.btn_login) private Button btn_login;
    /**
     * Created in the login request's onStart and closed by closeDialog in onFailure and in
     * onSuccess's finally block; each request replaces it.
     */
    private LoadingDialog dialog;
    /**
     * Filled from the package manager's versionName; stays null if the package lookup fails, and
     * is compared with the server's version string.
     */
    private String currentVersion;
    private MyApplication mApplication;
    Context mContext;
    AlertDialog.Builder builder;
    /**
     * Read from the "com.find." intent extra; when it is non-null, initlogin does nothing, so
     * automatic login is skipped.
     */
    String mMode;
    String username;
    String mUniqueCode;
    String mPhoneType;
    String mPhoneName;
    String password;
    boolean flag = false;
    /**
     * Login result code; on this code the callback also saves the entered credentials, as it does
     * for "NewUniqueCode".
     */
    static final String ERROR_CODE_KEY = "keyerror";
    public static final String ERROR_CODE_SUCCESS = "success";
    /**
     * JSON field name read for the status string by pareJsonByGsonLogin, pareJsonByGsonSys and
     * pareJsonByGsonPasswrod.
     */
    public static final String RESULT = "result";
    static final String KEY_PASSWORD = "password";
    /**
     * Int preference read with default 0; a successful login with a password shorter than 6
     * characters goes to the password change screen while it is 0.
     */
    static final String KEY_PASSWORD_MODIYFIRST = "password.first";


    static final String TAG ="LoginActivity";

    public void initApplication() {
        mApplication=MyApplication.getInstance();
    }
    /**
     * The "firstinapk" entry in the "sp_dutyreminder" store defaults to true, so the defaults (on
     * duty 8:45, off duty 18:00) are written only on the first run and later user changes are
     * kept.
     */
    public void setOnAndOffTime(Context mContext) {

        boolean isFirst= (boolean) SharedPreferencesUtils.getData(mContext,"sp_dutyreminder","firstinapk",true);
        if(isFirst) {
            // Clears the first-run flag before writing the times, so the block runs once even
            // though the values are saved one by one.
            SharedPreferencesUtils.saveData(mContext, "sp_dutyreminder", "firstinapk", false);
            //设置默认上班时间8点45
            SharedPreferencesUtils.saveData(mContext, "sp_dutyreminder", "on.time.hour", 8);
            SharedPreferencesUtils.saveData(mContext,"sp_dutyreminder","on.time.minute",45);
            //设置默认下班时间18点
            SharedPreferencesUtils.saveData(mContext,"sp_dutyreminder","off.time.hour",18);
            SharedPreferencesUtils.saveData(mContext,"sp_dutyreminder","off.time.minute",0);
        }

    }
    /**
     * The uniquecode sent at login is the IMEI unless that is null, empty or equal to the fixed
     * value checked below, in which case the placeholder "nouniquecode" is sent; model and
     * manufacturer go out as phonetype and phonename.
     */
    public void getUniqueCode(Context mContext) {
        mUniqueCode= PadInfo.getIMEI(mContext);
        if(mUniqueCode ==null || mUniqueCode.isEmpty() ||mUniqueCode.equals("000000000000000") ){
            mUniqueCode="nouniquecode";
        }
        mPhoneType= PadInfo.getModelName();
        mPhoneName=PadInfo.getManufacturerName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The application context is used for preferences and most toasts; dialogs are built with
        // LoginActivity.this because they need an activity window.
        mContext=getApplicationContext();
        MyApplication.getInstance().addActivity(this);
        setOnAndOffTime(this);
        initApplication();
        // Injection must run before btn_login and mTvFindPassWord are used below, since the
        // annotated fields are null until ViewUtils fills them.
        ViewUtils.inject(this);
        btn_login.setOnClickListener(this);
        // Must run before checkVersion, because the version callback can start an automatic login
        // that sends mUniqueCode, mPhoneType and mPhoneName.
        getUniqueCode(mContext);

        Log.e(TAG,"mPhoneType" +mPhoneType);
        Log.e(TAG,"mPhoneName" +mPhoneName);
        Log.e(TAG,"mUniqueCode开始" +mUniqueCode);
        mMode = getIntent().getStringExtra("com.find.");
        mTvFindPassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link acts only when its text is not the default "find password" text; after
                // a "NewUniqueCode" login reply it reads "unbind" and then opens
                // UserPhoneActivity.
                String str =mTvFindPassWord.getText().toString();
                if(!str.equals("找回密码")){
                    Intent intent = new Intent(LoginActivity.this,UserPhoneActivity.class);
                    intent.putExtra(KEY_FIND_FLAG,"2");
                    startActivity(intent);
                }
            }
        });

        // Prefills the fields for the user; initlogin reads the same preferences again once the
        // version check has answered.
        username = (String) SharedPreferencesUtils.getData(mContext,"username","");
        password =  (String) SharedPreferencesUtils.getData(mContext,"password","");
        et_account.setText(username);
        et_pwd.setText(password);

        //版本更新
        checkVersion();
    }


    /**
     * The version is read synchronously and the request is asynchronous; automatic login is
     * started only from the response, so a network failure shows a toast and no automatic login
     * follows.
     */
    public void checkVersion() {
        getCurrentVersion();
        updateVersion(currentVersion);
    }

    private void getCurrentVersion() {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = null;
            // Flags 0 asks for basic package info only, which is enough for versionName.
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
            currentVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back finishes the activity and reports the key as handled; every other key returns false and
     * gets no default handling here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean flag =false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Log.e(TAG,"onKeyDown");
            flag= true;
        }
        return flag;
    }
    /**
     * Ends the whole process rather than only this activity.
     */
    public void onBackPressed() {
        //当按下back时候执行的方法
        Log.e(TAG,"onBackPressed");
        System.exit(0);
    }

    /**
     * The version argument is not sent; the reply is compared with the currentVersion field. "key"
     * is a fixed value from HttpUrls and "key2" comes from MainActivity.getRadomSix on each
     * request.
     */
    private void updateVersion(String version) {
        HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("key", HttpUrls.KEY);
        String key2=MainActivity.getRadomSix();
        params.addQueryStringParameter("key2", key2);
        http.send(HttpRequest.HttpMethod.GET, HttpUrls.QUERY_VERSION,params,new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                Toast.makeText(mContext, "网络故障...",Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("------version",responseInfo.result);
                // The reply body is XML whose extracted text is JSON; parseXml unwraps it before
                // the JSON is mapped to VersionInfo.
                String queryResult = parseXml(responseInfo.result);
                VersionInfo info = MainActivity.pareJsonByGsonVersion(queryResult);
                Log.e(TAG,"查询结果" +info);
                String result=info.getResult();
                Log.e(TAG,"查询结果result" +result);
                // A non-null result other than "success" skips the update check and goes to
                // initlogin; a null result falls into the else branch and the versions are
                // compared.
                if (result != null && !result.equals(ERROR_CODE_SUCCESS)) {
                    //查询出错
                    Log.e(TAG,"查询结果result22" +result);
                    initlogin();
                }else {
                    String version = info.getVersion();
                    // Plain string inequality, so any difference offers the update: server "1.2"
                    // against current "1.1" shows the dialog, and so would "1.0".
                    if (!version.equals(currentVersion)) {
                        String updateUrl = info.getLink();
                        showUpdateDialog(updateUrl);
                    } else {
                        //若版本一致
                        initlogin();
                    }
                }
            }
        });
    }
    /**
     * Has only a positive button, which starts NotificationUpdateActivity with the "updateURL"
     * extra, marks the download in MyApplication and finishes this screen; Back just dismisses the
     * dialog and initlogin is not called.
     */
    private void showUpdateDialog(final String url) {
        builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("检测到新版本");
        builder.setMessage("是否下载更新?");
        builder.setPositiveButton("下载", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent it = new Intent(mContext,NotificationUpdateActivity.class);
                Log.e(TAG, "updateUrl==" + url);
                String updateUrl = url;
                it.putExtra("updateURL", updateUrl);
                startActivity(it);
                mApplication.setDownload(true);
                finish();
            }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                }
                // Returns false so the dialog's own key handling still runs after the dismiss.
                return false;
            }
        });
        builder.show();
    }

    /**
     * Finishes the activity on every Back key event, press and release alike, and then passes the
     * event on as usual.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Reloads the saved credentials into the fields; auto-login is tried only when there is no
     * mode extra and no "flag" extra, and both saved strings pass the check below.
     */
    private void initlogin() {

        if(mMode == null) {
            username= (String) SharedPreferencesUtils.getData(mContext,"username","");
            password= (String) SharedPreferencesUtils.getData(mContext,"password","");
            et_account.setText(username);
            et_pwd.setText(password);
            String flag=getIntent().getStringExtra("flag");
            if(flag==null)
                Log.e(TAG,"flag" +flag);

            if(username != "" && password != "" && flag == null){
                // Flag "1" marks a login request; the failure toasts in the callback pick their
                // wording by this value.
                loginByXutilsGet("1",username, password,mUniqueCode,mPhoneType,mPhoneName);
            }
        }
    }


    /**
     * Both fields must be non-empty as typed; text is not trimmed, so a single space counts as
     * input.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login://登录
                //获取输入框信息
                String account = et_account.getText().toString();
                String pwd = et_pwd.getText().toString();
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                    //使用异步请求网络
                    loginByXutilsGet("1",account, pwd,mUniqueCode,mPhoneType,mPhoneName);
                } else {
                    Toast.makeText(this, "账号或者密码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Safe to call when the dialog was never created or is already hidden, which covers a failure
     * before onStart has shown it.
     */
    private void closeDialog(LoadingDialog dialog2) {
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
    }

    /**
     * Returns a single space when XML parsing throws; the JSON helpers then fail on new JSONObject
     * and return null or "false".
     */
    public static String parseXml(String result) {
        String parseResult = " ";
        try {
            parseResult = XmlParser.parse(result);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return parseResult;
    }
    /**
     * On "success" each element of the "userinfo" array is mapped to UserInfo and the first is
     * returned; an empty array throws IndexOutOfBoundsException, which is not caught here. Any
     * other status gives an empty UserInfo that carries only the result, and malformed JSON
     * returns null.
     */
    public static UserInfo pareJsonByGsonLogin(String queryResult) {

        try {
            JSONObject ob =new JSONObject(queryResult);
            String resultString = ob.getString(RESULT);
            if(resultString.equals(ERROR_CODE_SUCCESS)) {
                JSONArray array = ob.getJSONArray("userinfo");
                Gson gson = new Gson();
                List<UserInfo>list = new ArrayList<>();
                for(int i =0;i<array.length();i++) {
                    UserInfo result = gson.fromJson(array.getJSONObject(i).toString(),UserInfo.class);
                    list.add(result);
                }
                Log.e(TAG,"onSuccess+list" +String.valueOf(list.get(0)));
                return list.get(0);
            } else {
                UserInfo info = new UserInfo();
                info.setResult(resultString);
                return info;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Same handling as pareJsonByGsonLogin but maps to SystemTime; the time records are also read
     * from the "userinfo" array.
     */
    public static SystemTime pareJsonByGsonSys(String queryResult) {

        try {
            JSONObject ob =new JSONObject(queryResult);
            String resultString = ob.getString(RESULT);
            if(resultString.equals(ERROR_CODE_SUCCESS)) {
                JSONArray array = ob.getJSONArray("userinfo");
                Gson gson = new Gson();
                List<SystemTime> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    SystemTime result = gson.fromJson(array.getJSONObject(i).toString(), SystemTime.class);
                    list.add(result);
                }
                return list.get(0);
            } else {
                SystemTime time =new SystemTime();
                time.setResult(resultString);
                return time;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the top-level result string, or "false" when the JSON is malformed or has no result
     * field.
     */
    public static String pareJsonByGsonPasswrod(String queryResult) {
        String result ="false";
        try {
            JSONObject ob =new JSONObject(queryResult);
              result = ob.getString(RESULT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;

    }
    /**
     * Ignores the top-level result and returns the result of the first "userinfo" element; a JSON
     * error returns "false", while an empty array throws IndexOutOfBoundsException.
     */
    public static String pareJsonByGson(String queryResult) {

        try {
            JSONObject ob =new JSONObject(queryResult);
            JSONArray array = ob.getJSONArray("userinfo");
            Gson gson = new Gson();
            List<BaseResult> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                BaseResult result = gson.fromJson(array.getJSONObject(i).toString(), BaseResult.class);
                list.add(result);
            }
            return list.get(0).getResult();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "false";
    }
    /**
     * Sends credentials, device data, the flag and both keys as query parameters of one GET. The
     * loading dialog can be cancelled with Back but not by touching outside it.
     */
    private void loginByXutilsGet(final String flag, final String userName, final String userPass, String uniquecode,String phonetype,String phonename){
        HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phonetype",phonetype);
        params.addQueryStringParameter("phonename",phonename);
        params.addQueryStringParameter("employeeid",userName);
        params.addQueryStringParameter("password",userPass);
        params.addQueryStringParameter("uniquecode",uniquecode);
        params.addQueryStringParameter("flag",flag);
        params.addQueryStringParameter("key", HttpUrls.KEY);
        String key2=MainActivity.getRadomSix();
        params.addQueryStringParameter("key2", key2);
        http.send(HttpRequest.HttpMethod.GET,
                HttpUrls.LOGIN,
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException error, String msg){
                        Toast.makeText(LoginActivity.this,"网络故障...",Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                        closeDialog(dialog);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Stored in the field so that onFailure and onSuccess, which run later,
                        // can close this same dialog.
                        dialog =new LoadingDialog(LoginActivity.this,"正在登录...");
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            String queryResult = parseXml(responseInfo.result);
                            // A null return from malformed JSON makes getResult throw; the catch
                            // below logs it and finally still closes the dialog.
                            UserInfo userInfo = pareJsonByGsonLogin(queryResult);
                            String resultString =userInfo.getResult();
                            Log.e(TAG,"resultString" +resultString);
                            if (resultString.equals(ERROR_CODE_SUCCESS)) {
                                // Copies the profile into the Distributor singleton; the employee
                                // id is also saved under both "employeeid" and EMPLOYEEID.
                                Distributor distributor=Distributor.getInstance();
                                distributor.setEmployeeidLogin(userName);
                                distributor.setDepartmentname(userInfo.getDepartmentname());
                                distributor.setEmployeeid(userInfo.getEmployeeid());
                                SharedPreferencesUtils.saveData(mContext,"employeeid",userInfo.getEmployeeid());
                                distributor.setEmployeename(userInfo.getEmployeename());
                                distributor.setManagername(userInfo.getManagername());
                                distributor.setParentdptid(userInfo.getParentdptid());
                                distributor.setParkid(userInfo.getParkid());
                                distributor.setCenterid(userInfo.getCenterid());
                                distributor.setCompanyid(userInfo.getCompanyid());
                                distributor.setDeptid(userInfo.getDeptid());
                                distributor.setShortcompanyname(userInfo.getShortcompanyname());
                                Log.e(TAG,"loginByXutilsGet" +userInfo.getResult());
                                Log.e("==LoginResult", responseInfo.result);

                                // Credentials are saved only after a successful reply, so the next
                                // start can log in automatically with them.
                                SharedPreferencesUtils.saveData(mContext,"username",userName);
                                SharedPreferencesUtils.saveData(mContext,KEY_PASSWORD,userPass);
                                SharedPreferencesUtils.saveData(mContext,EMPLOYEEID,userInfo.getEmployeeid());
                                // Example: password "12345" (length 5) with the preference at 0
                                // opens PasswordModifyActivity with the "first" extra; "123456"
                                // opens FirstActvity.
                                int mofiytime = (int) SharedPreferencesUtils.getData(mContext,KEY_PASSWORD_MODIYFIRST,0);
                                if (userPass.length()<6&&mofiytime==0){
                                    Intent intent = new Intent(LoginActivity.this,PasswordModifyActivity.class);
                                    intent.putExtra(KEY_PASSWORD,"first");
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(LoginActivity.this, FirstActvity.class);
                                    startActivity(intent);
                                }

                                // The login screen is closed after either navigation, so Back from
                                // the next screen does not return here.
                                finish();
                            } else if (resultString.equals("noemployeeid")){
                                    MyHttpUtils.showToask(mContext,"无此工号");

                            } else if (resultString.equals("passworderror")){
                                    MyHttpUtils.showToask(mContext,"密码错误");

                            } else if (resultString.equals("NewUniqueCode")){
                                // Turns the link into "unbind" so the tap handler in onCreate
                                // opens UserPhoneActivity; the credentials are saved as well.
                                MyHttpUtils.showToask(mContext,"此工号已绑定其他手机");
                                mTvFindPassWord.setVisibility(View.VISIBLE);
                                mTvFindPassWord.setText("解除绑定");
                                SharedPreferencesUtils.saveData(mContext,"username",userName);
                                SharedPreferencesUtils.saveData(mContext,KEY_PASSWORD,userPass);
                            } else if (resultString.equals("uniquecodeHasUsered")){
                                MyHttpUtils.showToask(mContext,"此手机已绑定其他工号");
                            }
                            else if (resultString.equals("uniquecodeInconsistent")){
                                    MyHttpUtils.showToask(mContext,"此手机与账号绑定的手机不符");
                            } else {
                                // Both calls in this class pass flag "1", so the login-failed
                                // toast is shown; only the "keyerror" branch also saves the
                                // entered credentials.
                                if(resultString.equals(ERROR_CODE_KEY)){
                                    if(flag.equals("1")){
                                        MyHttpUtils.showToask(mContext,"登入失败");
                                    } else {
                                        MyHttpUtils.showToask(mContext,"解绑失败,请核对登入名和密码");
                                    }
                                    SharedPreferencesUtils.saveData(mContext,"username",userName);
                                    SharedPreferencesUtils.saveData(mContext,KEY_PASSWORD,userPass);
                                } else {
                                    if(flag.equals("1")){
                                        MyHttpUtils.showToask(mContext,"登入失败");
                                    }else {
                                        MyHttpUtils.showToask(mContext,"解绑失败,请核对登入名和密码");
                                    }


                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finally {
                            // Runs for success, for every known error code and for exceptions, so
                            // the loading dialog never stays open after a reply.
                            closeDialog(dialog);
                        }

                    }



                }
        );



    }

}
