/*
 * First step of an SMS-code flow. The "flag.find" extra chooses between unbinding a phone ("2")
 * and password recovery (any other value). A tap on the get-SMS button runs checkPhone, which
 * checks the typed number and stores it in the phone field. requestPhoneSMS then asks the server
 * to send a code. When the server answers "success", the returned code is kept in mCode, and
 * sentPhoneModify or sentPwdModify is chosen by the same flag. That method forwards the phone, the
 * code and a flag to UserPhoneSMSActivity, then finishes. The phone field is written by checkPhone
 * and read by both forwarding methods, so a check must always come before a launch.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.util.EditCheckUtil;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 获取短信验证码（解除手机绑定/找回密码）
 */
public class UserPhoneActivity extends Activity implements TextWatcher {
    static final String TAG="UserPhoneActivity";
     Context mContext;
     String reger = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";//验证手机号
    @ViewInject(R.id.et_write_phone)
    private EditText mPhoneEdit;

    @ViewInject(R.id.btn_getSMS)
    private Button mBtnGetSmS;
    
    @ViewInject( R.id.iv_clear )
    private ImageView mClear;
    
    
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_city)
    private TextView tv_city;
    @ViewInject(R.id.tv_dingdan)
    private TextView tv_dingdan;
    
    /**
     * Set by checkPhone to the number as it stood at the tap. The forwarding methods read it
     * later, after the network call returns.
     */
    String phone;//手机号
    
    String loginPhone;//登录时的手机号
    String loginuserid;//登录时的userid
    
    //建立加载框
    private LoadingDialog dialog;
    //标示
    String mFlag;
    //校验码
    String mCode;
    
    
    /**
     * Extra keys used when starting UserPhoneSMSActivity: "sms" holds the phone number and "num"
     * holds the code.
     */
    static final String KEY_SMS_PHONE="sms";//手机号发送
    static final String KEY_SMS_NUM="num";//校验码发送
    
    
    // 1:找回密码 2解除手机绑定
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_phone);
        ViewUtils.inject(this); // 注入view和事件
        mContext =UserPhoneActivity.this;
        // initWidget calls equals on this value right away, so the starting intent has to carry a
        // "flag.find" string.
        mFlag =getIntent().getStringExtra("flag.find");
        loginPhone =getIntent().getStringExtra("phone");
        loginuserid =getIntent().getStringExtra("userid");
        initWidget();
        Log.e(TAG, "loginPhone="+loginPhone);
        Log.e(TAG, "loginuserid="+loginuserid);
    }
    private void initWidget(){
    	//根据标示设置标题
    	if(mFlag.equals("2")){
    		tv_city.setText("解除手机绑定");
    	}else{
    		tv_city.setText("找回密码");
    	}
    	tv_dingdan.setVisibility(View.INVISIBLE);
    	iv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }
    public void initView() {
        mPhoneEdit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
    }

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count ) {
    }

    @Override
    public void afterTextChanged( Editable s ) {
    	
    }
    
    /*
     * 校验手机号是否合法
     */
    public void checkPhone(){
		 phone =mPhoneEdit.getText().toString();
		// If EditCheckUtil.isMobileNO rejects the number, a toast is shown and the method returns
		// before any request or dialog.
		if(!EditCheckUtil.isMobileNO(phone)){
			MyHttpUtils.showToask(mContext, "手机格式不匹配");
			return;
		}
		Log.e(TAG, "手机绑定Volley"+phone);
		// The same number fills both userId and phone. Only phone is added to the request, and
		// userId is only written to the log.
		requestPhoneSMS(phone, phone, 1);
    }
    /**
     * Bound to the get-SMS button through ViewUtils.inject. It only passes control to checkPhone.
     */
    @OnClick(R.id.btn_getSMS)
    public void exit( View view ) {
        checkPhone();
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        // A new dialog replaces the field on each request. Back can cancel it, but a tap outside
        // cannot.
        dialog = new LoadingDialog(mContext, "正在获取...");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 关闭加载框
     */
    private void closeDialog( LoadingDialog dialog ) {
        // Skips the case where no dialog was ever created, and a dialog the user already dismissed
        // with back.
        if ( dialog != null && dialog.isShowing() ) {
            dialog.dismiss();
        }
    }
	 /**
     * 请求解绑/找回密码验证码（发送短信）
     * 
     * @param userId
     * @param phone
     * @param flag
     */
    public void requestPhoneSMS( String userId, String phone, int flag ) {
		RequestParams params = new RequestParams();
		// Sent as GET query parameters: the two keys plus the phone number. No user id is
		// included.
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		params.addQueryStringParameter("phone", phone);
		Log.e("UserPhoneActivity", "userId" + userId);
		Log.e("UserPhoneActivity", "phone" + phone);

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET, HttpUrls.AUTU_CODE, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure( HttpException error, String msg ) {
                    	Log.e(TAG, "result" + error.getExceptionCode() + error.toString() + error.getStackTrace() );
               		 	Log.i(TAG, "D" + error.getLocalizedMessage());
                        // The exception code is added to the toast, so the user sees a number
                        // along with the failure text.
                        MyHttpUtils.showToask(mContext, "发送短信失败"+error.getExceptionCode());
                        closeDialog(dialog);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                    }

                    @Override
                    public void onSuccess( ResponseInfo<String> responseInfo ) {
                        // The dialog is closed before parsing, so it is gone on every path,
                        // including a JSON error.
                        closeDialog(dialog);
                        String queryResult = LoginActivity.parseXml(responseInfo.result);
                        Log.e(TAG, "queryResult" + queryResult);
                        try {
                            JSONObject ob = new JSONObject(queryResult);
                            String state = ob.getString("result");
                            if ( state.equals("success") ) {
                            	// Read only when "result" is "success". A missing "code" throws
                            	// JSONException, which is only printed. In that case the user gets
                            	// no toast and stays on this screen.
                            	mCode =ob.getString("code");
                                MyHttpUtils.showToask(mContext, "发送成功");
                                // Uses the same test as the title, so the next screen matches the
                                // mode shown here.
                                if(mFlag.equals("2")){
                                	sentPhoneModify(mCode); 
                                }else{
                                	sentPwdModify(mCode);
                                }
                                
                            }
                            else {
                                MyHttpUtils.showToask(mContext, "发送失败");
                            }
                        }
                        catch ( JSONException e ) {
                            e.printStackTrace();
                        }
                    }

                });
    }
    /*
     * 跳转到手机修改界面去
     */
    public void sentPhoneModify(String mcode){
    	// Always forwards "2", together with the checked phone and the code. finish then removes
    	// this screen, so back from the next screen skips it.
    	Intent intent =new Intent(UserPhoneActivity.this, UserPhoneSMSActivity.class);
    	intent.putExtra("flag.find", "2");
    	intent.putExtra(KEY_SMS_PHONE, phone);
    	intent.putExtra(KEY_SMS_NUM, mcode);
    	startActivity(intent);
    	finish();
    }
    /*
     * 跳转到忘记密码界面
     */
    public void sentPwdModify(String mcode){
		Intent intent =new Intent(UserPhoneActivity.this,UserPhoneSMSActivity.class);
		// Forwards "1" for any flag other than "2", so the next screen only ever receives one of
		// these two values.
		intent.putExtra("flag.find", "1");
    	intent.putExtra(KEY_SMS_PHONE, phone);
    	intent.putExtra(KEY_SMS_NUM, mcode);
    	startActivity(intent);
    	finish();
    }
}
