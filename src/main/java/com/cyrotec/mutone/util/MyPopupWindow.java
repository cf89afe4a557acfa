/*
 * Builds a half-width drop-down menu from the pupoudialog layout that opens other screens of the
 * app. The constructor inflates the layout and shows the current distributor's employee name. It
 * gives every row a click handler that closes the popup and starts an activity, and it sets up the
 * popup window itself. One row logs the user out instead. A touch listener on the root view closes
 * the popup when the user releases a finger above the menu panel.
 */
package com.cyrotec.mutone.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.activity.KaoqingActivity;
import com.cyrotec.mutone.activity.LoginActivity;
import com.cyrotec.mutone.activity.NoticeActivity;
import com.cyrotec.mutone.activity.SettingActivity;
import com.cyrotec.mutone.activity.UserActivity;
import com.cyrotec.mutone.bean.Distributor;
import com.tencent.weibo.oauthv2.OAuthV2;

public class MyPopupWindow extends PopupWindow {

	private LinearLayout view_modify_password;
	private LinearLayout view_daka;
	private LinearLayout view_username;
	private TextView tv_username;
	private LinearLayout view_query_history;
	private LinearLayout view_setting;
	private LinearLayout btn_cancel;
	
	/**
	 * Root of the inflated layout; the touch listener later finds pop_layout inside it to get the
	 * panel's top edge.
	 */
	private View mMenuView;

	@SuppressWarnings("deprecation")
	public MyPopupWindow(final Activity context, OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.pupoudialog, null);
		context.getWindowManager().getDefaultDisplay().getHeight();
	//w为手机的宽度
		int w = context.getWindowManager().getDefaultDisplay().getWidth();
		btn_cancel = (LinearLayout) mMenuView.findViewById(R.id.btn_cancel);
		tv_username = (TextView) mMenuView.findViewById(R.id.username);
		// With no distributor, the username view keeps whatever text the layout gives it.
		if(Distributor.getDistributor()!=null){
			tv_username.setText(Distributor.getDistributor().getEmployeename());
		}
		view_daka = (LinearLayout) mMenuView.findViewById(R.id.daka);
		// Each menu row calls dismiss before startActivity, so the popup is not left attached to
		// the activity that opened it.
		view_daka.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyPopupWindow.this.dismiss();
				Intent intent = new Intent(context,KaoqingActivity.class);
				context.startActivity(intent);
			}
		});
		view_username = (LinearLayout) mMenuView.findViewById(R.id.layout_user);
		view_username.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyPopupWindow.this.dismiss();
				Intent intent = new Intent(context,UserActivity.class);
				context.startActivity(intent);
			}
		});
		view_query_history = (LinearLayout) mMenuView.findViewById(R.id.query_history);
		view_setting = (LinearLayout) mMenuView.findViewById(R.id.seting);
		view_query_history.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyPopupWindow.this.dismiss();
				Intent intent = new Intent(context,NoticeActivity.class);
				context.startActivity(intent);
			}
		});
		view_setting.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyPopupWindow.this.dismiss();
				Intent intent = new Intent(context,SettingActivity.class);
				context.startActivity(intent);
			}
		});
		
		// Logout path: it passes a newly built OAuthV2 to SaveDate.saveDate and finishes the
		// current activity. It then opens LoginActivity with the extra flag set to "exit".
		btn_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MyPopupWindow.this.dismiss();
				
				OAuthV2 oauth = new OAuthV2();
				SaveDate.saveDate(context, oauth);
				
				// Finishing removes this activity from the back stack, so Back from the login
				// screen cannot return to it.
				context.finish();
				Intent intent = new Intent(context,LoginActivity.class);
				intent.putExtra("flag", "exit");
				context.startActivity(intent);
			}
		});
		
		// 导入布局
		this.setContentView(mMenuView);
		// 设置宽度
		this.setWidth(w / 2+50);
		// 设置高度
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗口可获取焦点
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// mMenuView添加OnTouchListener监听判断获取触屏位置，如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new OnTouchListener() {

			// pop_layout's top is measured inside mMenuView, as is the event's y. If the panel
			// starts at 120 and the finger lifts at y=80, then 80<120 and the popup closes. A
			// touch at y=300 falls on the panel and is kept.
			public boolean onTouch(View v, MotionEvent event) {
				
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y=(int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if(y<height){
						dismiss();
					}
				}				
				
				// Returning true consumes every touch on the root view, including DOWN and MOVE,
				// not just the UP that may dismiss.
				return true;
			}
		});
	}

}
