/*
 * Lets the user switch automatic clock-in on or off, keeping the state under the zidongdaka
 * preference that the auto clock-in service reads on each minute tick. Turning the switch on also
 * starts that service through DutyReminderReceiver, and either state is saved at once. The back
 * arrow closes the screen.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.broadcasereceiver.DutyReminderReceiver;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class AutoDakaSettingActivity extends Activity implements CompoundButton.OnCheckedChangeListener{

	static final String TAG = "SettingActivity";
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	private LoadingDialog dialog;

	/**
	 * Shared with AutoDakaService, which reads it with a default of false.
	 */
	static final String KEY_AUTO_DAKA = "zidongdaka";

	Context mContext;

	private CheckSwitchButton switchbutton_on;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_daka_setting);
		mContext			= this;
		// Views must be injected before initWidget, which uses the injected title and back views.
		ViewUtils.inject(this);
		initWidget();
		switchbutton_on		= (CheckSwitchButton)findViewById(R.id.auto_daka);
		switchbutton_on.setOnCheckedChangeListener(this);
		readPreference();
	}

	public void readPreference(){
		boolean isChecked = (Boolean)SharedPreferencesUtils.getData(mContext, KEY_AUTO_DAKA, false);
		switchbutton_on.setChecked(isChecked);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (R.id.auto_daka == buttonView.getId()){
			// Only turning on starts the service; turning off saves false but does not stop a
			// running service.
			if(isChecked){
				DutyReminderReceiver.startAutoService(mContext);
			}
			SharedPreferencesUtils.saveData(mContext, KEY_AUTO_DAKA , isChecked);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initWidget() {
		tv_city.setText("自动签到设置");
		tv_dingdan.setVisibility(View.INVISIBLE);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishSelf();
			}
		});
	}

	/**
	 * 显示LoadingDialog
	 */
	public void showDialog() {
		// Can be cancelled with the back key but not by touching outside.
		dialog = new LoadingDialog(mContext, "正在提交...");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void closeDialog(LoadingDialog dialog) {
		// Does nothing for a null dialog or one that is not showing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}


	public void finishSelf() {
		this.finish();
	}

	@OnClick(R.id.iv_back)
	public void exit(View view) {
		finishSelf();
	}
}
