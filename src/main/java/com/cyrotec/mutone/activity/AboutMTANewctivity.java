/*
 * An Android about screen that shows the installed version label, opens feedback, asks the server
 * for the current release and offers a download, and asks the server to clear this phone's
 * binding. onCreate injects the annotated views, then reads the package versionName into
 * currentVersion before the label is built. Every click, including the two buttons of the unbind
 * dialog, goes through one onClick switch. Both server calls send GET requests with key and key2
 * query parameters, pass the response through LoginActivity.parseXml, and read the payload as
 * JSON.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.VersionInfo;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.update.NotificationUpdateActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnClickListener lets one onClick serve the screen's views and the buttons inside
 * the unbind dialog.
 */
public class AboutMTANewctivity extends Activity implements View.OnClickListener{
	static final String TAG="AboutMTANewctivity";
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	@ViewInject(R.id.tv_version)
	private TextView tv_version;
	@ViewInject(R.id.layout_feedback)
	private LinearLayout layout_feedback;
	@ViewInject(R.id.layout_version)
	private LinearLayout layout_version;
	@ViewInject(R.id.layout_lock)
	private LinearLayout layout_lock;
	/**
	 * Holds the installed package's versionName; it stays null if the package lookup fails. It is
	 * compared as a string against the server's version.
	 */
	private String currentVersion;
	private AlertDialog alertDialogLock;
	Context mContext;
	private LoadingDialog dialog;
	private MyApplication mApplication;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutmt_new);
		initWidget();
		mContext=this;
		initApplication();

	}
	@Override
	protected void onResume() {
		// Runs AttendanceFragment.doBrightness on every return to this screen, before
		// super.onResume.
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}
	public void initApplication() {
		mApplication = MyApplication.getInstance();
	}
	private void initWidget() {
		// Fills the @ViewInject fields from the layout set in onCreate, so setContentView must run
		// first, and these fields are null until this call.
		ViewUtils.inject(this);
		iv_back.setOnClickListener(this);
		tv_city.setText("关于秒通");
		tv_dingdan.setVisibility(View.INVISIBLE);
		// Must run before the label below, which otherwise concatenates a null currentVersion.
		getCurrentVersion();
		tv_version.setText("秒通 MUTONE "+currentVersion);
		layout_feedback.setOnClickListener(this);
		layout_version.setOnClickListener(this);
		layout_lock.setOnClickListener(this);
		
		
	}
	private void getCurrentVersion() {
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			currentVersion = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onClick(View v) {
		// tv_exit and tv_cancel_exit exist only in the dialog layout; they reach this switch
		// because showAlertDialogExit registers this activity as their listener.
		switch (v.getId()) {
		case R.id.layout_feedback:
			this.startActivity(new Intent(this,FeedBackActiviy.class));
			
			break;
		case R.id.layout_version:
			updateVersion(currentVersion);
			
			break;
		case R.id.layout_lock:
			showAlertDialogExit();
			break;
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_exit:
			clearLock();
			break;
		case R.id.tv_cancel_exit:
			// alertDialogLock is non-null here, because the cancel button exists only after
			// showAlertDialogExit has created the dialog.
			alertDialogLock.dismiss();
			Log.e(TAG, "alertDialogLock.dismiss()");
			break;
		}
	}
	private void showAlertDialogExit() {
		// The dialog is built once and reused on later taps.
		if (alertDialogLock == null) {
			alertDialogLock = new AlertDialog.Builder(this).create();
		}
		alertDialogLock.setCancelable(true);
		alertDialogLock.setCanceledOnTouchOutside(true);
		// The custom layout is applied to the window after show(), and the views are looked up
		// again each time, so the listeners are re-attached on every show.
		alertDialogLock.show();
		Window window = alertDialogLock.getWindow();
		window.setContentView(R.layout.popupwin_exit);
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); // 设置窗口大小
		window.setWindowAnimations(R.style.datepicker_anim_style);
		TextView tv_exit = (TextView) window.findViewById(R.id.tv_exit);
		tv_exit.setText("解除手机绑定");
		TextView tv_cancel_exit = (TextView) window.findViewById(R.id.tv_cancel_exit);
		tv_cancel_exit.setOnClickListener(this);
		tv_exit.setOnClickListener(this);
	}
	private void showUpdateDialog(final String url) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("检测到新版本");
		builder.setMessage("是否下载更新?");
		builder.setPositiveButton("下载",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The download link reaches NotificationUpdateActivity as the "updateURL"
						// extra, and the application is flagged as downloading.
						Intent it = new Intent(mContext,NotificationUpdateActivity.class);
						it.putExtra("updateURL",url);
						startActivity(it);
						mApplication.setDownload(true);
					}
				});
		
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.show();
	}
	/**
	 * 解除锁绑定
	 */
	private void clearLock() {
		
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		// Identifies the user by the logged-in employee id held by the Distributor singleton.
		params.addQueryStringParameter("ncusercode", Distributor.getInstance().getEmployeeidLogin()
				);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		// key2 is a fresh value from MainActivity.getRadomSix on each request.
		params.addQueryStringParameter("key2", MainActivity.getRadomSix());
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.CLEAR_LOCK,
				params, new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(mContext, "网络故障...", Toast.LENGTH_SHORT)
								.show();
						error.printStackTrace();

					}

					@Override
					public void onStart() {
						super.onStart();

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.e("------version", responseInfo.result);
						// The raw response is unwrapped by parseXml, and the result is parsed as a
						// JSON object with a "result" field.
						String queryResult = LoginActivity.parseXml(responseInfo.result);
						Log.e(TAG, "queryResult"+"clearLock"+queryResult);
						
						try {
							JSONObject jsonObject = new JSONObject(queryResult);
							String resultString = jsonObject.getString("result");
							// Maps the server's result: "success", "has bean debundinged" (already
							// unbound within a month) and "keyerror" each get their own toast, and
							// any other value gets a generic failure.
							if(resultString.equals("success")) {
								MyHttpUtils.showToask(mContext, "解除绑定成功");
							}else if (resultString.equals("has bean debundinged")) {
								MyHttpUtils.showToask(mContext, "解除绑定失败,一个月内已经绑定过了");
							}else if (resultString.equals("keyerror")) {
								MyHttpUtils.showToask(mContext, "秘钥出错了");
							}else {
								MyHttpUtils.showToask(mContext, "解除绑定失败");
							}
							// The dialog closes only after a parsed reply. On a JSON error or a
							// network failure, it stays open.
							alertDialogLock.dismiss();
						} catch (JSONException e) {
							e.printStackTrace();
							MyHttpUtils.showToask(mContext, "解除绑定失败");
						}finally {
							// The dialog field is set only by showDialog, so this is a no-op
							// unless showDialog ran; closeDialog tolerates null.
							closeDialog(dialog);
						}
						
						
					}

				});
		
	}
	/**
	 * Each call replaces the field with a new LoadingDialog that the back key can cancel but an
	 * outside touch cannot.
	 */
	public void showDialog() {
		dialog = new LoadingDialog(mContext, "正在提交...");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 关闭Dialog
	 */
	private void closeDialog(LoadingDialog dialog) {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
	
	private void updateVersion(final String version){
				HttpUtils http = new HttpUtils();
				RequestParams params = new RequestParams();
				params.addQueryStringParameter("key", HttpUrls.KEY);
				params.addQueryStringParameter("key2", MainActivity.getRadomSix());
				http.send(HttpRequest.HttpMethod.GET, HttpUrls.QUERY_VERSION,
						params, new RequestCallBack<String>() {

							@Override
							public void onFailure(HttpException error, String msg) {
								Toast.makeText(mContext, "网络故障...", Toast.LENGTH_SHORT)
										.show();
								error.printStackTrace();

							}

							@Override
							public void onStart() {
								super.onStart();

							}

							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								Log.e("------version", responseInfo.result);
								String queryResult = LoginActivity.parseXml(responseInfo.result);
								VersionInfo versionInfo = MainActivity.pareJsonByGsonVersion(queryResult);
								Log.e(TAG, "查询结果"+versionInfo);
								String result = versionInfo.getResult();
								Log.e(TAG, "查询结果result"+result);
								// A missing result counts as success. Any other non-success result
								// shows nothing.
								if(result==null || result.equals("success")){
									String ver=versionInfo.getVersion();
									// The check is plain string inequality, not a newer-than test.
									// For example, a server "1.2" against an installed "1.2.0"
									// still offers the update.
									if(!ver.equals(currentVersion)){
										String updateUrl=versionInfo.getLink();
										showUpdateDialog(updateUrl);
									}else {
										Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
									}
								}
							}

						});
					
	}
	
	
	
}
