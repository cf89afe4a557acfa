/*
 * Lets the user set a new password: the two fields must be non-empty and equal before the password
 * is sent to the server together with the stored account name. The account comes from the
 * "username" shared preference read in onCreate, so it must have been saved earlier. The GET reply
 * passes through LoginActivity.parseXml, and the text that comes back is read as JSON. A result of
 * "success" opens LoginActivity and closes this screen. A loading dialog opened in onStart is
 * dismissed on every outcome, and a network failure also clears both fields.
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

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.HttpUrls;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 找回密码主界面代码
 * 
 */

public class FindNewPwdActivity extends Activity {
	
	
	Context mContext;
	static final String TAG = "FindPwdMainActivity";
	
	/**
	 * Extra name attached, with the value "findword", to the intent that opens LoginActivity after
	 * a successful change.
	 */
	public static final String FIND_PASSWORD = "com.find.";

	private LoadingDialog dialog;

	@ViewInject(R.id.newpassword)
	private EditText mNewPassWord;
	@ViewInject(R.id.newpassword_check)
	private EditText mNewPassWordCheck;

	@ViewInject(R.id.password_sure)
	private Button mBtnPasswordCheck;
	@ViewInject(R.id.password_cancle)
	private Button mBtnCancle;
	
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	
	String mEmployeeid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_password);
		mContext = this;
		ViewUtils.inject(this);
		
      initWidget();
      // Falls back to an empty string when no username was saved, and that empty value would still
      // be sent as ncusercode.
      mEmployeeid = (String) SharedPreferencesUtils.getData(mContext, "username", "");
      Log.e(TAG, "mEmployeeid"+mEmployeeid);
	}
	
	
	private void initWidget(){
		iv_back.setVisibility(View.INVISIBLE);
		tv_city.setText("账号新密码");
		tv_dingdan.setVisibility(View.INVISIBLE);
	}

	
	
     @OnClick(R.id.password_sure)
   public void check(View v){
    String newpasswod = mNewPassWord.getText().toString();
    String  newpasswodcheck = mNewPassWordCheck.getText().toString();
    
    
    // Emptiness is checked before equality, so two blank fields get the "input must not be empty"
    // toast rather than counting as a match.
    if (!newpasswod.isEmpty() && !newpasswodcheck.isEmpty()){
    	
    	// Exact, case-sensitive comparison with no trimming, so "abc" and "abc " are treated as
    	// different and the mismatch toast is shown.
    	if(newpasswod.equals(newpasswodcheck)){
    		requestPassWord(mEmployeeid, newpasswod);
    	} else {
    		MyHttpUtils.showToask(this, "两次密码输入不一致");
    	}
    	
    	
    }else{
    	MyHttpUtils.showToask(this, "输入不能为空");
    }
    
   }
    
    
     /**
      * Only onFailure calls this, so the user has to retype after a network error, while a
      * server-side rejection keeps what was entered.
      */
     public void clearText(){
    	 mNewPassWord.setText("");
    	 mNewPassWordCheck.setText("");
     }
	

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

	
	public void requestPassWord(String userId, String newPwd) {
		RequestParams params = new RequestParams();
		// All three values travel in the query string of a GET request, not in a request body.
		params.addQueryStringParameter("ncusercode", userId);
		params.addQueryStringParameter("newpassword", newPwd);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		HttpUtils http = new HttpUtils();
		MyHttpUtils.setHttpParam(http);
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.FIND_PASSWORD, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, "result" + msg);
						MyHttpUtils.showToask(mContext, "密码修改失败");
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
						String queryResult = LoginActivity.parseXml(responseInfo.result);
						Log.e(TAG, "queryResult" + queryResult);
						try {
							// A reply that is not valid JSON throws JSONException, which is only
							// printed: no toast appears, but the finally block still closes the
							// dialog.
							JSONObject obj = new JSONObject(queryResult);
							String result = obj.getString("result");

							// Any value other than exactly "success" is treated as a failed
							// change.
							if (result.equals("success")) {
								MyHttpUtils.showToask(mContext, "密码修改成功");

								Intent intent = new Intent(mContext,
										LoginActivity.class);
								intent.putExtra(FIND_PASSWORD, "findword");
								mContext.startActivity(intent);
								// Finishing here means that leaving the login screen does not land
								// back on this form.
								finish();

							} else {
								MyHttpUtils.showToask(mContext, "密码修改失败");

							}
						} catch (JSONException e) {
							e.printStackTrace();
						} finally {
							closeDialog(dialog);
						}
					}
				});

	}
	
	
	@OnClick(R.id.password_cancle)
	public void exit(View v){
		finishSelf();
	}
	
	public void finishSelf(){
		finish();
	}

}
