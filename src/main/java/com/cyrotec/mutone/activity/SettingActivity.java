/*
 * Settings screen whose rows each open another screen: auto-punch settings, password change,
 * record query and the attendance reminder. xUtils ViewUtils.inject fills the title bar fields and
 * binds the cancel button to exit, while the four rows are looked up by findViewById and given
 * click listeners. Both the back arrow and the cancel button finish the activity.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.util.LoadingDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 设置界面
 *
 */
public class SettingActivity extends Activity {

	static final String TAG = "SettingActivity";
	static final String KEY_AUTO_DAKA = "zidongdaka";
	Context mContext;

	private LinearLayout view_query_history, view_modify_password, reminder;
	private LinearLayout view_auto_daka;

	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		mContext = this;
		// Must run before initWidget, since initWidget uses tv_city, tv_dingdan and iv_back, which
		// are set only by injection.
		ViewUtils.inject(this);

		initWidget();

		view_query_history = (LinearLayout) findViewById(R.id.query_history);
		view_modify_password = (LinearLayout) findViewById(R.id.modify_password);
		reminder = (LinearLayout) findViewById(R.id.reminder);

		view_auto_daka = (LinearLayout) findViewById(R.id.view_auto_daka);
		view_auto_daka.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						AutoDakaSettingActivity.class);
				mContext.startActivity(intent);
			}
		});

		view_modify_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, PasswordModifyActivity.class);
				mContext.startActivity(intent);
			}
		});

		view_query_history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, QueryRecordActivity.class);
				mContext.startActivity(intent);
			}
		});
		reminder.setOnClickListener(new View.OnClickListener() { // 考勤提醒
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ReminderActivity.class);
				mContext.startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		Log.e(TAG, "onResume");
		// Called before super.onResume, on every return from the screens opened here as well as on
		// first start.
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}

	private void initWidget() {
		tv_city.setText("设置");
		tv_dingdan.setVisibility(View.INVISIBLE);

		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishSelf();
			}
		});
	}


	/** 显示进度对话框 */
	public void showDialog() {
		// Each call builds a new LoadingDialog and replaces the field's reference; the dialog can
		// be dismissed with back but not by touching outside.
		dialog = new LoadingDialog(mContext, "正在提交...");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Close dialog. 关闭进度对话框
	 * 
	 */
	private void closeDialog(LoadingDialog dialog) {
		// Skips a null dialog or one that is not showing, so calling it twice does nothing the
		// second time.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	

	/**
	 * Finish self. 结束该页面
	 */
	public void finishSelf() {
		this.finish();
	}

	/**
	 * Bound to btn_cancel by ViewUtils.inject in onCreate, not by a listener set in code.
	 */
	@OnClick(R.id.btn_cancel)
	public void exit(View view) {
		finishSelf();
	}

}
