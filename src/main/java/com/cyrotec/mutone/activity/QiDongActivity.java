/*
 * Shows a splash image that fades in, then checks the installed version name against the server's.
 * The result comes back to mHandler as a MSG_UPDATE_VERSION message that carries a Boolean. When
 * no update is needed, credentials saved by an earlier login start an automatic login; without
 * them the login screen opens. When the versions differ, no login is attempted and a dialog offers
 * to open the download screen. A successful login fills the shared Distributor instance and saves
 * the credentials before opening FirstActvity, while every other outcome opens LoginActivity and
 * closes this screen.
 */
package com.cyrotec.mutone.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.InstrumentedActivity;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.UserInfo;
import com.cyrotec.mutone.bean.VersionInfo;
import com.cyrotec.mutone.update.NotificationUpdateActivity;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.cyrotec.mutone.util.PadInfo;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Timer;
import java.util.TimerTask;

public class QiDongActivity extends InstrumentedActivity {
	final static String TAG = "QiDongActivity";
	private ImageView iv; // ImageView(图片框)对象
	private String username;
	private String password;
	private MyApplication mApplication;
	Context mContext;
	AlertDialog.Builder builder;
	/**
	 * The only message code mHandler acts on; its obj is true when an update is needed.
	 */
	static final int MSG_UPDATE_VERSION = 2;
	private String mCurrentVersion; // 版本号
	String mUniqueCode;
	String mPhoneType;
	String mPhoneName;


	/**
	 * Receives the version-check outcome; auto login starts here rather than in the network
	 * callback, so all three outcomes of updateVersion funnel through one decision.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_VERSION:
				// The value is unboxed without a null check; every sender in updateVersion sets a
				// Boolean, so any new sender must do the same.
				boolean isupdate = (Boolean) msg.obj;
				// 需要更新时不进行自动登录
				if (isupdate == false) { 
					// The defaults read in onCreate are empty strings, so on a first run (nothing
					// stored) the login screen opens. Flag "1" makes loginByXutilsGet use the
					// login wording in its failure toasts.
					if (!"".equals(username) && !"".equals(password)) {
						// 跳转到首页面
						loginByXutilsGet("1", username, password,mUniqueCode,mPhoneType,mPhoneName);
					} else {
						// 跳转到登陆界面
						Intent intent = new Intent(
								QiDongActivity.this,
								LoginActivity.class);
						mContext.startActivity(intent);
						// Closing the splash keeps Back on the login screen from returning here.
						finish();
					}
				}
				break;
			default:
				break;
			}

		};
	};

	/**
	 * Set to true in updateVersion when the server version differs from the installed one.
	 */
	boolean mNeedUPdate = false;
	boolean flag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qi_dong);
		initApplication();
		// These values are written by loginByXutilsGet after a successful login, so a later launch
		// can log in without user input.
		username = (String) SharedPreferencesUtils.getData(getApplicationContext(), "username", "");
		password = (String) SharedPreferencesUtils.getData(getApplicationContext(), "password", "");
		
		// mContext must be set first, because getUniqueCode, the callbacks and the dialog all use
		// it.
		mContext = this;
		// Fills mUniqueCode, mPhoneType and mPhoneName, which loginByXutilsGet later sends as
		// query parameters.
		getUniqueCode(mContext);

		// 加载ImageView控件
		iv = (ImageView) findViewById(R.id.iv_background);

		// 第一个参数：开始的透明度 ，第二个参数：结束的透明度
		AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
		// 设置动画的执行时间
		animation.setDuration(1000);
		// 开始执行动画
		iv.startAnimation(animation);
		// 设置动画监听器
		animation.setAnimationListener(new MyAnimationListener());

	}
	
	//根据手机获取手机标识;、机型;手机所属公司
		public void getUniqueCode(Context context) {
			// A null, empty or all-zero result is replaced by the fixed "nouniquecode", so the
			// server always receives a non-empty uniquecode.
			mUniqueCode = PadInfo.getIMEI(context); // 获取手机的uniquecode
			if ((mUniqueCode == null) || (mUniqueCode.isEmpty())|| mUniqueCode.equals("000000000000000")) {
				mUniqueCode = "nouniquecode";
			}
			mPhoneType = PadInfo.getModelName();
			mPhoneName = PadInfo.getManufacturerName();
			
		}

	// 返回键退出页面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This local variable hides the field of the same name. Only Back returns true, which
		// marks that key as handled here.
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			QiDongActivity.this.finish();
			flag = true;
			Log.e(TAG, "onKeyDown");
		}
		return flag;
	}

	@Override
	public void onBackPressed() {
		Log.e(TAG, "onBackPressed");
		// Ends the whole process, not just this activity.
		System.exit(0);
	}

	// 动画监听实现类
	private class MyAnimationListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		// 当监听到动画结束的时候,检查版本
		@Override
		public void onAnimationEnd(Animation animation) {
			// The version check, and so any login, starts only after the 1000 ms fade ends.
			checkVersion();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	// 获取版本号
	private void getCurrentVersion() {
		try {
			PackageManager manager = mContext.getPackageManager();
			PackageInfo info = manager.getPackageInfo(mContext.getPackageName(),
					0);
			// If the package lookup fails, mCurrentVersion stays null, and the equality test in
			// updateVersion then counts as a mismatch.
			mCurrentVersion = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	// 初始化,并检查更新版本
	public void checkVersion() {
		// Must run before updateVersion, because the response callback compares against
		// mCurrentVersion.
		getCurrentVersion();
		updateVersion(mCurrentVersion);
	}
	
	//版本更新
		private void updateVersion(String version) {
			// ByXutils
			HttpUtils http = new HttpUtils();// 获取xUtils操作对象
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("key", HttpUrls.KEY);
			// key2 is fetched again from MainActivity.getRadomSix for every request.
			params.addQueryStringParameter("key2", MainActivity.getRadomSix());
			http.send(HttpRequest.HttpMethod.GET, HttpUrls.QUERY_VERSION, params,
					new RequestCallBack<String>() {
		                    //添加请求成功回调接口
		                    @Override //返回成功
						public void onSuccess(ResponseInfo<String> responseInfo) {
		                    	Log.e("------version", responseInfo.result);
		                    	// The body is unwrapped by LoginActivity.parseXml, and the inner
		                    	// text is then parsed into VersionInfo.
		                    	String queryResult = LoginActivity.parseXml(responseInfo.result);
		                    	VersionInfo info = MainActivity.pareJsonByGsonVersion(queryResult);
		                    	Log.e("QiDongActivity", "查询结果" +info);
		                    	String result = info.getResult();
		                    	Log.e("QiDongActivity", "查询结果result" +result);
		                    	
		                    	boolean IsNeedUp = false; // 是否需要更新的标识
		                		// A non-null result other than "success" still sends false, so
		                		// auto login goes ahead. A null result takes the else branch and
		                		// is treated like success.
		                		if (result != null && result.equals("success") != true) { // 如果查询失败
		                			 Log.e("QiDongActivity", "查询结果result22" +result);
		                			Message msg = mHandler.obtainMessage();
		                			msg.obj = IsNeedUp;
		                			msg.what = MSG_UPDATE_VERSION;
		                			mHandler.sendMessage(msg);
		                		} else {
		                			String version =info.getVersion(); // 版本号参数
		                			Log.e("QiDongActivity", "version" +version);
		                			Log.e("QiDongActivity", "mCurrentVersion" +mCurrentVersion);
		                			// Only equality is tested: installed "1.0" against server
		                			// "1.1" sends true, and so does a server value lower than the
		                			// installed one.
		                			if (!version.equals(mCurrentVersion)) { // 版本不一致则提示更新
		                				String updateUrl = info.getLink();
		                				IsNeedUp = true; // 需要更新
		                				mNeedUPdate = true;
		                				Message msg = mHandler.obtainMessage();
		                				msg.obj = IsNeedUp;
		                				msg.what = MSG_UPDATE_VERSION;
		                				mHandler.sendMessage(msg);

		                				// The handler does nothing for true, so the dialog decides
		                				// what happens next.
		                				showUpdateDialog(updateUrl);
		                			} else {
		                				Message msg = mHandler.obtainMessage();
		                				msg.obj = IsNeedUp;
		                				msg.what = MSG_UPDATE_VERSION; // 版本一样继续自动登录，如果有用户名密码则直接登陆
		                				mHandler.sendMessage(msg);
		                			}
		                			// 传递一个标识,作为是否进行自动登录的依据
		                		}
		                    }
		                    //添加请求异常回调接口
		                    @Override//返回失败
						public void onFailure(HttpException error, String msg) {
		                    	Toast.makeText(mContext, "网络故障...,自动退出", Toast.LENGTH_SHORT).show();
			                	error.printStackTrace();
			                	// On network failure the app shows a toast and closes this screen
			                	// 3000 ms later, without any login attempt.
			                	postDelayExit();
						}
						
						@Override
						public void onStart() {
							super.onStart();
						}
					});
		}
		
		public void postDelayExit(){
			// The Timer runs the task once, on its own thread, 3000 ms after scheduling.
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					QiDongActivity.this.finish();
				}
			}, 3000);
		}
	
	
	//初始化Application
	public void initApplication(){
		mApplication = MyApplication.getInstance();
	}

	private void showUpdateDialog(final String url) {
		builder = new AlertDialog.Builder(this);
		builder.setTitle("检测到新版本");
		builder.setMessage("是否下载更新?");
		builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 打开下载更新的页面
				Intent it = new Intent(mContext, NotificationUpdateActivity.class);
				
				Log.e(TAG, "updateUrl==" + url);
				// NotificationUpdateActivity receives the download link under the "updateURL"
				// extra.
				it.putExtra("updateURL", url);
				startActivity(it);
				// Records in the application object that a download was started, before this
				// screen closes.
				mApplication.setDownload(true);
				QiDongActivity.this.finish();
			}
		});
		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Only the first Back press dismisses the dialog; returning false also lets the
				// default key handling run.
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					dialog.dismiss();
				}
				return false;
			}
		});
		builder.show();
	}

	// 监控手机的按键事件（物理按键事件）
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every Back key event, both down and up, finishes the activity before the normal dispatch
		// reaches onKeyDown.
		switch (event.getKeyCode()) {

		case KeyEvent.KEYCODE_BACK: // 返回键
			this.finish();
			break;
		default:
			break;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	
	//登陆请求
			private void loginByXutilsGet(String flag, String userName, String userPass,String uniquecode,String phonetype,String phonename) {
				// 创建httpUtils对象
				HttpUtils http = new HttpUtils();// 获取xUtils操作对象
				// Sends the credentials and device details as GET query parameters to
				// HttpUrls.LOGIN. flag "1" selects the login wording of the failure toasts, and
				// any other value selects the unbind wording. Every handled outcome starts the
				// next screen and finishes this one.
				RequestParams params = new RequestParams();
				params.addQueryStringParameter("employeeid", userName);// 添加请求参数
				params.addQueryStringParameter("phonetype", phonetype);// 添加请求参数
				params.addQueryStringParameter("phonename", phonename);// 添加请求参数
				params.addQueryStringParameter("password", userPass);// 添加请求参数
				params.addQueryStringParameter("uniquecode", uniquecode);// 添加请求参数
				params.addQueryStringParameter("flag", flag);// 添加请求参数
				params.addQueryStringParameter("key", HttpUrls.KEY);
				params.addQueryStringParameter("key2", MainActivity.getRadomSix());

				http.send(HttpRequest.HttpMethod.GET, HttpUrls.LOGIN, // 添加地址
						params, // 添加参数
						new RequestCallBack<String>() {
							// 添加请求成功回调接口
							@Override
							// 返回成功
							public void onSuccess(ResponseInfo<String> responseInfo) {
								// Any exception is only printed, including one from a null result
								// string, and then no screen is started.
								try {
									String queryResult= LoginActivity.parseXml(responseInfo.result);
									UserInfo userInfo = LoginActivity.pareJsonByGsonLogin(queryResult);
									String resultString = userInfo.getResult();
									Log.e(TAG, "resultString" + resultString);
									if (resultString.equals("success")) {
										// Copies the server's user fields, plus the employee id
										// the user entered, into the shared Distributor instance.
										Distributor distributor = Distributor.getInstance();
										distributor.setEmployeeidLogin(userName);
										distributor.setDepartmentname(userInfo.getDepartmentname());
										distributor.setEmployeeid(userInfo.getEmployeeid());
										distributor.setEmployeename(userInfo.getEmployeename());
										distributor.setManagername(userInfo.getManagername());
										distributor.setParentdptid(userInfo.getParentdptid());
										distributor.setParkid(userInfo.getParkid());
										distributor.setCenterid(userInfo.getCenterid());
										distributor.setCompanyid(userInfo.getCompanyid());
										distributor.setDeptid(userInfo.getDeptid());
										distributor.setShortcompanyname(userInfo.getShortcompanyname());
										Log.e(TAG, "loginByXutilsGet" + userInfo.getResult());
										Log.e("==LoginResult", responseInfo.result);
										// Saving these is what lets the next launch take the
										// auto-login path in mHandler. employeeid.daka stores the
										// id returned by the server, not the one entered.
										SharedPreferencesUtils.saveData(mContext, "username", userName);
										SharedPreferencesUtils.saveData(mContext, "password", userPass);
										SharedPreferencesUtils.saveData(mContext, "employeeid.daka", userInfo.getEmployeeid());
										if (userPass.length() < 6) {
											Intent intent = new Intent(mContext,
													FirstActvity.class);
											startActivity(intent);
										} else {
											Intent intent = new Intent(mContext,
													FirstActvity.class);
											startActivity(intent);
										}
										finish();
									} else if (resultString.equals("noemployeeid")) {
										MyHttpUtils.showToask(mContext, "无此工号");
										Intent intent = new Intent(QiDongActivity.this,
												LoginActivity.class);
										mContext.startActivity(intent);
										finish();
									} else if (resultString.equals("passworderror")) {
										MyHttpUtils.showToask(mContext, "密码错误");
										Intent intent = new Intent(QiDongActivity.this,
												LoginActivity.class);
										mContext.startActivity(intent);
										finish();
									} else if (resultString.equals("NewUniqueCode")) {
										MyHttpUtils.showToask(mContext, "此工号已绑定其他手机");
										Intent intent = new Intent(QiDongActivity.this,
												LoginActivity.class);
										mContext.startActivity(intent);
										finish();
									} else if (resultString.equals("uniquecodeHasUsered")) {
										MyHttpUtils.showToask(mContext, "此手机已绑定其他工号");
										Intent intent = new Intent(QiDongActivity.this,
												LoginActivity.class);
										mContext.startActivity(intent);
										finish();
									} else if (resultString.equals("uniquecodeInconsistent")) {
										MyHttpUtils.showToask(mContext, "此手机与账号绑定的手机不符");
										Intent intent = new Intent(QiDongActivity.this,
												LoginActivity.class);
										mContext.startActivity(intent);
										finish();
									} else if (resultString.equals("keyerror")) {
										// "keyerror" and any unknown result behave the same way;
										// only flag changes the toast text.
										if (flag.equals("1")) {
											MyHttpUtils.showToask(mContext, "登入失败");
										} else {
											MyHttpUtils.showToask(mContext, "解绑失败,请核对登入名和密码");
										}
										Intent intent = new Intent(QiDongActivity.this,
												LoginActivity.class);
										mContext.startActivity(intent);
										finish();
									} else {
										if (flag.equals("1")) {
											MyHttpUtils.showToask(mContext, "登入失败");
										} else {
											MyHttpUtils.showToask(mContext, "解绑失败,请核对登入名和密码");
										}
										Intent intent = new Intent(QiDongActivity.this,
												LoginActivity.class);
										mContext.startActivity(intent);
										finish();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							@Override // 返回失败
							public void onFailure(HttpException error, String msg) {
								Toast.makeText(mContext, "网络故障登入...",
										Toast.LENGTH_SHORT).show();
								error.printStackTrace();
								// A network failure during login opens LoginActivity, unlike the
								// version check, which closes the app.
								Intent intent = new Intent(QiDongActivity.this,
										LoginActivity.class);
								mContext.startActivity(intent);
								finish();
							}

							@Override
							public void onStart() {
								super.onStart();
							}
						});
			}

}
