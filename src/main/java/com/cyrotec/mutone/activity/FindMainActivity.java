/*
 * Starts either password recovery or phone unbinding by checking that an account exists. A tap on
 * the get-SMS button posts the typed text as "checkuser" to the login URL. On a result of 1, the
 * returned phone and userid are handed, with the mode flag, to UserPhoneActivity, and this screen
 * closes. The mode comes from the "flag.find" extra and sets the title. A loading dialog opens
 * when the request starts and closes on failure or after any success response is handled.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.HttpUrls;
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

/**
 * @desc 找回密码主界面代码
 * 
 */

public class FindMainActivity extends Activity implements TextWatcher {

	/**
	 * Set in onCreate so the request callbacks can build dialogs and toasts from it.
	 */
	Context mContext;

	static final String TAG = "LoginFindPassWordActivity";

	/**
	 * Replaced by each showDialog call; closeDialog always acts on whichever instance is held when
	 * the callback runs.
	 */
	private LoadingDialog dialog;

	@ViewInject(R.id.et_write_phone)
	private EditText mPhoneEdit;
	@ViewInject(R.id.iv_clear)
	private ImageView mClear;
	@ViewInject(R.id.btn_getSMS)
	private Button mBtnGetSmS;
	
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	
	
	/**
	 * Read from the "flag.find" extra and forwarded unchanged to the next screen; "1" means
	 * password recovery.
	 */
	String mFlag;
	
	String phone;
	
	
	/**
	 * These keys name both the JSON fields read from the response and the extras passed to
	 * UserPhoneActivity.
	 */
	static final String KEY_FIND_PHONE = "phone";
	
	static final String KEY_FIND_USERID = "userid";
	

	String reger = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$"; // 手机号正则表达式

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_user_sure);
		// Must follow setContentView so the annotated fields resolve to views in this layout
		// before initWidget and initView use them.
		ViewUtils.inject(this);
		mContext = this;
		
		mFlag = getIntent().getStringExtra("flag.find");

		
		initWidget();
		initView();

	}
	
	private void initWidget(){
		iv_back.setVisibility(View.INVISIBLE);
		// "1" gives the title 找回密码 (recover password); any other value gives 解除手机绑定 (unbind
		// phone).
		if (mFlag.equals("1")) {
			tv_city.setText("找回密码");
		} else {
			tv_city.setText("解除手机绑定");
		}
		tv_dingdan.setVisibility(View.INVISIBLE);
	}


	public void initView() {
       mPhoneEdit.addTextChangedListener(this);
       mPhoneEdit.setHint("手机号");
       // Plain text input, so letters are accepted as well as digits.
       mPhoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
	}

	
	
	public void checkUserExsit(){
		// The text is sent as typed, with no trimming or pattern check.
		requestPhoneSMS(mPhoneEdit.getText().toString());
	}

	@OnClick(R.id.btn_getSMS)
	public void exit(View v){
		checkUserExsit();
	}


	public void showDialog() {
		dialog = new LoadingDialog(mContext, "正在获取...");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * The null and isShowing checks let both the failure and success paths call this safely.
	 */
	private void closeDialog(LoadingDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}


	//获取手机号返回用户信息
	public void requestPhoneSMS(String checkuser) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("checkuser", checkuser);

		Log.e(TAG, "checkuser" + checkuser);
		HttpUtils http = new HttpUtils();
		MyHttpUtils.setHttpParam(http);
		http.send(HttpRequest.HttpMethod.POST, HttpUrls.LOGIN, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, "resultonFailure" + msg + "arg0" + error);
						MyHttpUtils.showToask(mContext, "请求失败");
						closeDialog(dialog);
					}


					@Override
					public void onStart() {
						super.onStart();
						// Runs before the request goes out, so the dialog is visible while
						// waiting.
						showDialog();
					}


					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject object = new JSONObject(responseInfo.result);
								
									Log.e("==Result", responseInfo.result);


							// getInt throws if "result" is absent, which lands in the
							// JSONException branch. Only 1 means the user exists; 2 and every
							// other value show the same "user does not exist" toast.
							int result = object.getInt("result");
							if (result == 1) {
								
								String phone = object.getString(KEY_FIND_PHONE);
								String userid = object.getString(KEY_FIND_USERID);
								
								Log.e("==phone", phone);
								
							   sentIntent(userid,phone);
							   MyHttpUtils.showToask(mContext, "用户名存在");
								
							} else if (result == 2) {
								MyHttpUtils.showToask(mContext, "用户不存在");
							} else {
								MyHttpUtils.showToask(mContext, "用户不存在");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							MyHttpUtils.showToask(mContext, "发送短信失败");
						} finally {
							// Runs for every success response, including unparseable ones, so the
							// dialog never stays open.
							closeDialog(dialog);
						}
					}
				});

	}
	
	
	/**
	 * finish removes this screen, so back from UserPhoneActivity skips the lookup step.
	 */
	public void sentIntent(String userid,String phone){
		Intent intent = new Intent(FindMainActivity.this,
				UserPhoneActivity.class);
		intent.putExtra("flag.find", mFlag);
		intent.putExtra(KEY_FIND_USERID, userid);
		intent.putExtra(KEY_FIND_PHONE, phone);
		startActivity(intent);
		finish();
	}



	/**
	 * The TextWatcher callbacks are registered in initView but do nothing.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
