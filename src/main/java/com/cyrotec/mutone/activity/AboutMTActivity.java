/*
 * Shows an about screen: once the layout is set, the annotated views are injected, the title and
 * installed version name are filled in, and one click handler either opens the feedback screen or
 * closes the activity. The version name is read from the package manager into a field before it is
 * shown.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class AboutMTActivity extends Activity implements View.OnClickListener{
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
	private String currentVersion;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutmt);
		// Must run after setContentView, because injection finds the annotated views in the
		// inflated layout.
		initWidget();
	}
	private void initWidget() {
		ViewUtils.inject(this);
		iv_back.setOnClickListener(this);
		tv_city.setText("秒通");
		tv_dingdan.setVisibility(View.INVISIBLE);
		// If the lookup fails, currentVersion stays null, and the label then shows the text null
		// after the prefix.
		getCurrentVersion();
		tv_version.setText("系统版本："+currentVersion);
		layout_feedback.setOnClickListener(this);
	}
	private void getCurrentVersion() {
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(),
					0);
			String version = info.versionName;
			currentVersion = version;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_feedback:
			this.startActivity(new Intent(this,FeedBackActiviy.class));
			break;
		case R.id.iv_back:
			finish();
			break;
		}
	}
}
