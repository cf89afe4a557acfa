/*
 * Lets the signed-in employee change their password. The three fields are validated locally, then
 * a GET request is sent with the employee id, old and new passwords, HttpUrls.KEY and a random
 * key2. A non-null "password" extra puts the screen into forced mode. In that mode, leaving by
 * Back or the back icon finishes the screen and opens LoginActivity with flag "exit". A successful
 * change instead opens FirstActvity and stores 1 under "password.first".
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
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

public class PasswordModifyActivity extends Activity {
	static final String TAG = "PasswordActivity";
	String mFlagMust;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;

	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;

	@ViewInject(R.id.iv_back)
	private ImageView iv_back;

	@ViewInject(R.id.oldpasssword)
	private EditText mOldPassword;

	@ViewInject(R.id.newpassword)
	private EditText mNewPassWord;

	@ViewInject(R.id.newpassword_check)
	private EditText mNewPassWordCheck;

	@ViewInject(R.id.password_sure)
	private Button mBtnPasswordCheck;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_password);
		// Any non-null value enables forced mode; the value itself is only logged.
		mFlagMust = getIntent().getStringExtra("password");
		Log.e(TAG, "flagString==" + mFlagMust);
		// mContext is declared further down but must be set here, before initWidget and the toast,
		// since the dialogs, toasts and intents all use it.
		mContext = this;
		ViewUtils.inject(this);
		initWidget();
		if (mFlagMust != null) {
			MyHttpUtils.showToask(mContext, "请先进行密码修改");
		}
	}

	@Override
	protected void onResume() {
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Finishing first and then starting LoginActivity still works, because this activity stays
		// a valid context until it is destroyed.
		finishSelf();
		if (mFlagMust != null) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			intent.putExtra("flag", "exit");
			mContext.startActivity(intent);
		}
	}

	Context mContext;

	private void initWidget() {
		tv_city.setText("修改账号密码");
		tv_dingdan.setVisibility(View.INVISIBLE);
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finishSelf();
				if (mFlagMust != null) {
					Intent intent = new Intent(mContext, LoginActivity.class);
					intent.putExtra("flag", "exit");
					mContext.startActivity(intent);
				}

			}
		});

	}

	@OnClick(R.id.password_sure)
	public void check(View view) {
		String oldPassWord = mOldPassword.getText().toString();
		String newPassWord = mNewPassWord.getText().toString();
		String newPassWordCheck = mNewPassWordCheck.getText().toString();

		// The checks run in order: empty fields, then mismatch, then length. For example, "abc12"
		// typed twice passes the first two checks and fails the third, because 5 < 6. Only the new
		// password's length is checked.
		if (oldPassWord.isEmpty() || newPassWord.isEmpty()
				|| newPassWordCheck.isEmpty()) {
			MyHttpUtils.showToask(this, "输入不能为空");
		} else if (!newPassWord.equals(newPassWordCheck)) {
			MyHttpUtils.showToask(this, "两次密码输入不一致");
		} else if (newPassWord.length() < 6) {
			MyHttpUtils.showToask(this, "密码长度不少于6位");
		} else {
			// The employee id comes from the Distributor singleton, so a signed-in distributor is
			// required before this point.
			String userId = Distributor.getDistributor().getEmployeeid();
			requestPassWord(userId, oldPassWord, newPassWord);
		}
	}

	public void finishSelf() {
		this.finish();
	}

	public void clearText() {
		mOldPassword.setText("");
		mNewPassWord.setText("");
		mNewPassWordCheck.setText("");
	}

	private LoadingDialog dialog;

	public void showDialog() {

		dialog = new LoadingDialog(mContext, "正在提交...");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void closeDialog(LoadingDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void requestPassWord(String userId, String oldPWd, String newPwd) {
		RequestParams p = new RequestParams();
		p.addQueryStringParameter("employeeid", userId);
		p.addQueryStringParameter("oldpassword", oldPWd);
		p.addQueryStringParameter("newpassword", newPwd);
		p.addQueryStringParameter("key", HttpUrls.KEY);
		p.addQueryStringParameter("key2", MainActivity.getRandomKey());

		HttpUtils http = new HttpUtils();
		// Applies MyHttpUtils' shared settings to this client, which the notice request in
		// NoticeDetailActivity does not do.
		MyHttpUtils.setHttpParam(http);
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.PASSWORD_MODFY, p,

		new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "result" + msg);
				MyHttpUtils.showToask(mContext, "密码修改失败");
				// A transport failure clears all three fields. A rejection from the server in
				// onSuccess keeps them.
				clearText();
				closeDialog(dialog);
			}

			@Override
			public void onStart() {
				super.onStart();
				showDialog();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The dialog is closed before parsing, so it goes away even if parsing fails.
				closeDialog(dialog);
				Log.d("Result", responseInfo.result);
				String queryResult = LoginActivity.parseXml(responseInfo.result);
				String attenceTime = LoginActivity
						.pareJsonByGsonPasswrod(queryResult);
				Log.e(TAG, "loginByXutilsGet" + attenceTime);
				Log.e("==LoginResult", responseInfo.result);
				// Only the exact string "success" counts as a changed password. Any other parsed
				// value shows the failure toast and keeps the screen open.
				if (attenceTime.equals("success")) {
					Toast.makeText(PasswordModifyActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
					if (mFlagMust != null) {
						Intent intent = new Intent(PasswordModifyActivity.this,
								FirstActvity.class);
						startActivity(intent);
						// The flag is saved only in forced mode, after FirstActvity has been
						// started and before this screen finishes.
						SharedPreferencesUtils.saveData(mContext,
								"password.first", 1);
					}
					finish();
				} else {
					Toast.makeText(PasswordModifyActivity.this, "修改密码失败", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
	}

}
