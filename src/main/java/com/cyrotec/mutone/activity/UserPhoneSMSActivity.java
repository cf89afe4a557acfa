/*
 * Runs an SMS verification screen. The intent extras give it a phone number, an expected code and
 * a mode flag. On opening it starts a 60-second resend countdown and registers a receiver that
 * pulls a four-digit code from incoming texts into the input field through a Handler. The resend
 * button asks the server for a new code, which replaces the expected one on success. The verify
 * button compares the typed code with the expected one: mode "2" then logs in again with the
 * stored credentials and the device IMEI, and any other mode opens the new-password screen.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.UserInfo;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.cyrotec.mutone.util.PadInfo;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPhoneSMSActivity extends Activity implements TextWatcher {

	/**
	 * 手机绑定
	 */

	@ViewInject(R.id.timer_count)
	private Button mBtnCount;
	@ViewInject(R.id.et_put_identify)
	private EditText etIdentifyNum;
	@ViewInject(R.id.btn_submit)
	private Button mBtnGetSmS;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	static final String KEY_LOGIN_USERID = "com.userid";// 用户id
	static final int CountTIME = 60000;
	static final int CountSingleTime = 1000;
	private TimeCount timeCount;
	Context mContext;
	String loginUserId;
	String reger = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
	static final String TAG = "UserPhoneSMSActivity";
	private BroadcastReceiver smsReceiver;
	String mPhone;
	/**
	 * Expected verification code. It starts as the "num" extra and is overwritten by each
	 * successful resend; checkPhone calls equals on it, so it must not be null.
	 */
	String mCode;
	private IntentFilter filter;
	/**
	 * Mode from the "flag.find" extra: "2" means phone binding, anything else means password
	 * recovery. initWidget and checkPhone call equals on it, so the extra is required.
	 */
	String mFlag;
	/**
	 * Device IMEI, sent as the uniquecode parameter of the login request.
	 */
	String mUniqueCode;
	private LoadingDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_phone_sms_getcode);
		mContext = this;
		ViewUtils.inject(this);
		// Runs after ViewUtils.inject so etIdentifyNum is already bound when the handler writes a
		// received code into it.
		onreciver();
		mPhone=getIntent().getStringExtra("sms");
		mCode=getIntent().getStringExtra("num");
		mFlag=getIntent().getStringExtra("flag.find");
		initWidget();
		// 60000 ms total at 1000 ms per tick, so the button label counts down about one second at
		// a time until onFinish re-enables it.
		timeCount = new TimeCount(CountTIME, CountSingleTime);
		timeCount.start();
		mUniqueCode=PadInfo.getIMEI(mContext);
		setPhone(mPhone);
	}

	// 获取验证码
	@OnClick(R.id.btn_submit)
	public void countDown(View view) {
		// Only the phone argument reaches the request; the empty userId is just logged.
		requestPhoneSMS("", mPhone, 1);
		Log.e(TAG, "手机绑定");
	}

	// 初始化控件
	private void initWidget() {
		iv_back.setVisibility(View.VISIBLE);
		iv_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UserPhoneSMSActivity.this.finish();
			}
		});
		if (mFlag.equals("2")) {
			tv_city.setText("手机绑定");

		}else{
			tv_city.setText("找回密码");
		}
		tv_dingdan.setVisibility(View.INVISIBLE);
	}

	/**
	 * 请求手机短信
	 * 
	 * @param userId
	 *            登录用户id
	 * @param phone
	 *            电话
	 * @param flag
	 *            未使用
	 */
	public void requestPhoneSMS(String userId, String phone, int flag) {
		// 1、发送短信请求
		RequestParams params = new RequestParams();
		// The request sends the fixed key, the phone number and a random key2 from MainActivity.
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("phone", phone);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		Log.e(TAG, "userId" + userId);
		Log.e(TAG, "phone" + phone);

		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.AUTU_CODE, params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String message) {
						Log.e(TAG, "result" + error.getExceptionCode()
								+ error.toString() + error.getStackTrace());

						Log.i(TAG, "D" + error.getLocalizedMessage());
						MyHttpUtils.showToask(mContext, "发送短信失败"
								+ error.getExceptionCode());
					}

					@Override
					public void onStart() {
						super.onStart();

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String queryResult = responseInfo.result;
						// The body is first unwrapped by LoginActivity.parseXml. For example,
						// {"result":"success","code":"5821"} makes mCode "5821", and later checks
						// compare against it. A JSON error is only printed, so the user sees no
						// toast.
						queryResult = LoginActivity
								.parseXml(responseInfo.result);
						Log.e(TAG, "queryResult" + queryResult);
						try {
							JSONObject ob = new JSONObject(queryResult);
							if(ob.getString("result").equals("success")){
								mCode= ob.getString("code");
								MyHttpUtils.showToask(mContext, "发送成功");
								if (mFlag.equals("2")) {
									
									
								}
							}else{
							MyHttpUtils.showToask(mContext,
									"发送失败");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});
	}

	public void initView() {
		etIdentifyNum.addTextChangedListener(this);

	}

	// 打印手机号
	public void setPhone(String phone) {
		Log.e(TAG, "phone" + phone);

	}

	// 校验输入的验证码
	public void checkPhone() {
		// Exact string comparison with no trimming, so " 5821" does not match "5821".
		String code=etIdentifyNum.getText().toString();
		if(mCode.equals(code)){
			if (mFlag.equals("2")) {
				// Credentials come from preferences saved by an earlier successful login in
				// loginByXutilsGet.
				String username = (String) SharedPreferencesUtils.getData(mContext, "username", "");
				String password = (String) SharedPreferencesUtils.getData(mContext, "password", "");
				loginByXutilsGet("2", username, password, mUniqueCode);
				
			}else{
				// Recovery mode goes straight to the new-password screen and closes this one.
				Intent intent = new Intent(mContext, FindNewPwdActivity.class);
				mContext.startActivity(intent);
				finish();
			}
		}else{
			MyHttpUtils.showToask(mContext, "验证码不对");
		}

	}

	public void showLoadDialog() {
		dialog = new LoadingDialog(mContext, "正在加载...");
		dialog.setCancelable(true); // 设置是否可以通过点击Back键取消
		dialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
		dialog.show();
	}

	private void closeDialog(LoadingDialog dialog) {
		// The null check lets onFailure call this even when showLoadDialog never ran.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	private void loginByXutilsGet(final String flag, final String userName,
			final String userPass, String uniquecode) {
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		// checkPhone passes flag "2" here. key2 comes from MainActivity.getRadomSix, unlike the
		// SMS request.
		params.addQueryStringParameter("employeeid", userName);
		params.addQueryStringParameter("password", userPass);
		params.addQueryStringParameter("uniquecode", uniquecode);
		params.addQueryStringParameter("flag", flag);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRadomSix());
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.LOGIN, params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String message) {
						Toast.makeText(mContext, "网络故障...",
								Toast.LENGTH_SHORT).show();
						error.printStackTrace();
						closeDialog(dialog);
					}

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						try {
							String queryResult = responseInfo.result;
							queryResult = LoginActivity
									.parseXml(responseInfo.result);
							UserInfo userInfo = LoginActivity
									.pareJsonByGsonLogin(queryResult);
							String resultString = userInfo.getResult();
							Log.e(TAG, "resultString" + resultString);
							// On success the profile is copied into the Distributor singleton and
							// the username, password and employee id are saved to preferences. The
							// next screen then depends on the password length.
							if (resultString.equals("success")) {
								Distributor distributor = Distributor.getInstance();
								distributor.setEmployeeidLogin(userName);
								distributor.setDepartmentname(userInfo
										.getDepartmentname());
								distributor.setEmployeeid(userInfo.getEmployeeid());
								distributor.setEmployeename(userInfo.getEmployeename());
								distributor.setManagername(userInfo.getManagername());
								distributor.setParentdptid(userInfo.getParentdptid());
								Log.e(TAG, "loginByXutilsGet"
										+ userInfo.getResult());
								Log.e("==LoginResult", responseInfo.result);
								SharedPreferencesUtils.saveData(mContext,
										"username", userName);
								SharedPreferencesUtils.saveData(mContext,
										"password", userPass);
								SharedPreferencesUtils.saveData(mContext,
										"employeeid.daka",
										userInfo.getEmployeeid());
								// A password shorter than six characters opens the password change
								// screen with "first": "12345" (length 5) goes there, while
								// "123456" goes to FirstActvity.
								if (userPass.length() < 6) {
									Intent modifyIntent = new Intent(mContext,
											PasswordModifyActivity.class);
									modifyIntent.putExtra("password", "first");
									startActivity(modifyIntent);
								} else {
									Intent intent = new Intent(mContext,
											FirstActvity.class);
									startActivity(intent);
								}
								MyApplication.getInstance().fileList();
								// This screen closes only after a successful login. Every error
								// branch keeps it open so the user can retry.
								finish();
							} else if (resultString.equals("noemployeeid")) {
								MyHttpUtils.showToask(mContext, "无此工号");

							} else if (resultString.equals("passworderror")) {
								MyHttpUtils.showToask(mContext, "密码错误");

							} else if (resultString.equals("uniquecodeerror")) {
								MyHttpUtils.showToask(mContext, "请用绑定手机登入，不用要别人的手机登入");

							} else if (resultString.equals("keyerror")) {
								// With flag "1" the message is a login failure. With checkPhone's
								// "2" it is an unbind failure. Unknown result strings get the same
								// treatment below.
								if (flag.equals("1")) {
									MyHttpUtils.showToask(mContext, "登入失败");
								} else {
									MyHttpUtils.showToask(mContext,
											"解绑失败,请核对登入名和密码");

								}
							} else {
								if (flag.equals("1")) {
									MyHttpUtils.showToask(mContext, "登入失败");
								} else {
									MyHttpUtils.showToask(mContext,
											"解绑失败,请核对登入名和密码");

								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});

	}

	
	public void savePhone() {
		// 销毁此页面
		finish();
		// finish only schedules destruction, so this log line still runs.
		Log.e(TAG, "执行了没有 ");
	}

	@OnClick(R.id.btn_delete_submit)
	public void checkCode(View view) {
		checkPhone();
	}

	/**
	 * The receiver listens for SMS_RECEIVED at the highest priority. It parses each PDU of the
	 * "pdus" extra separately, so a code is found only if it lies wholly inside one part's body.
	 * Messages with an empty sender are skipped.
	 */
	public void onreciver() {
		filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		filter.setPriority(Integer.MAX_VALUE);
		smsReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// 接收短信
				Object[] objs = (Object[]) intent.getExtras().get("pdus");
				for (Object obj : objs) {
					byte[] pdu = (byte[]) obj;
					SmsMessage sms = SmsMessage.createFromPdu(pdu);
					// 短信的内容
					String message = sms.getMessageBody();
					Log.d("短信内容", "message：" + message);
					// 短信的来源
					String from = sms.getOriginatingAddress();
					Log.d("短信来源", "from ：" + from);
					if (!TextUtils.isEmpty(from)) {
						String code = patternCode(message);
						if (!TextUtils.isEmpty(code)) {
							// The code travels through the handler as what=1 under the key
							// "messagecode", which handleMessage reads back.
							Message msg = new Message();
							msg.what = 1;
							Bundle bundle = new Bundle();
							bundle.putString("messagecode", code);
							msg.setData(bundle);
							handler.sendMessage(msg);
						}
					}
				}

			}
		};
		registerReceiver(smsReceiver, filter);
	}

	/**
	 * Created in a field initializer, so it is bound to the looper of the thread that constructs
	 * the activity, and it updates the EditText there. Messages other than what=1 are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				String codeMsg = msg.getData().getString("messagecode");
				Log.d("得到的code", codeMsg);
				etIdentifyNum.setText(codeMsg);
				break;

			default:
				break;
			}

		}

	};
	/**
	 * Matches exactly four digits that have no digit directly before or after. "code 5821, valid"
	 * yields "5821", while "123456" gives no match. Only the first hit counts, so "ref 7788 code
	 * 5821" yields "7788".
	 */
	private String patternCoder = "(?<!\\d)\\d{4}(?!\\d)";

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call made from onCreate through onreciver.
		unregisterReceiver(smsReceiver);
		super.onDestroy();
	}

	/*
	 * 提取短信验证码
	 */
	private String patternCode(String patternContent) {
		// Returns null for empty content or no match. The caller's TextUtils.isEmpty check covers
		// both cases.
		String patternCode = null;
		if (!TextUtils.isEmpty(patternContent)) {
			Pattern p = Pattern.compile(patternCoder);
			Matcher m = p.matcher(patternContent);
			if (m.find()) {
				patternCode = m.group();
			}
		}
		return patternCode;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Drives the timer_count button, not btn_submit, which triggers countDown.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			Log.e(TAG, "onFinish");
			mBtnCount.setEnabled(true);
			mBtnCount.setText("获取验证码");
			mBtnCount.setBackgroundResource(R.drawable.bg_blue_solid);

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示

			// Integer division truncates, so 59400 ms remaining shows as 59.
			Log.e(TAG, "onTick" + millisUntilFinished / 1000);
			mBtnCount.setText(millisUntilFinished / 1000 + "秒可重发");
			// Each tick disables the button and switches it to the light background until onFinish
			// restores the blue one and the original label.
			mBtnCount.setEnabled(false);
			mBtnCount.setBackgroundResource(R.drawable.bg_light_blue_solid);
		}
	}
}
