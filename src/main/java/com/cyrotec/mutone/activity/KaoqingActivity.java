/*
 * An Android attendance screen for check-ins (打卡). On creation it binds views through xUtils,
 * shows today's weekday and date, and fills in the saved on-duty and off-duty times from the
 * "sp_dutyreminder" preferences. It also shows whether today's on-duty and off-duty check-ins are
 * recorded. Tapping either time row opens a 24-hour TimePicker dialog; confirming it saves the
 * hour and minute under the same preference keys and updates the row's label. The two static
 * status methods need only a Context, so they read the preferences without an activity instance.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.util.GetDate;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class KaoqingActivity extends Activity{

	/**
	 * Preference file that holds both the reminder times written here and the check-in timestamps
	 * read under MainActivity's keys.
	 */
	public static final String SPNAME_REMINDER = "sp_dutyreminder";
	/**
	 * Hour and minute keys hold ints; readSharePre treats a missing hour (read default -1) as
	 * "never set".
	 */
	static final String ON_TIME_HOUR = "on.time.hour";
	static final String ON_TIME_MIN = "on.time.minute";
	static final String OFF_TIME_HOUR = "off.time.hour";
	static final String OFF_TIME_MIN = "off.time.minute";
	
	Context mContext;
	
	@ViewInject(R.id.auto_daka_btn)
	private Button btn_auto_daka;  // 自动打卡设置
	@ViewInject(R.id.time_date)
	private TextView tv_date;  
	@ViewInject(R.id.time_xingqi)
	private TextView tv_xingqi;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	@ViewInject(R.id.on_time)
	private TextView tv_ontime;
	@ViewInject(R.id.off_time)
	private TextView tv_offtime;
	@ViewInject(R.id.off_time_show)
	private TextView tv_offtime_show;
	@ViewInject(R.id.on_time_show)
	private TextView tv_ontime_show;
	
	@ViewInject(R.id.view_ontime)
	private LinearLayout view_ontime;
	@ViewInject(R.id.view_offtime)
	private LinearLayout view_offtime;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	
	 /**
	  * Both time pickers take their starting hour and minute from this Calendar, which is created
	  * with the activity; only the off-duty picker resets it to the current time before use.
	  */
	 Calendar c = Calendar.getInstance();
	 
	static final String TAG = "DakaActivity";
	
	/**
	 * Opens AutoDakaSettingActivity on top of this screen.
	 */
	@OnClick(R.id.auto_daka_btn)
	public void dakaset(View v){
		Intent it = new Intent(mContext, AutoDakaSettingActivity.class);
		mContext.startActivity(it);
	}
	
	@OnClick(R.id.view_ontime)
	public void ontime(View v){
		showOnDutyTimePicker();
	}
	
	@OnClick(R.id.view_offtime)
	public void offtime(View v){
		showOffDutyTimePicker();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daka);
		// Must run after setContentView so the @ViewInject fields and @OnClick handlers find their
		// views; every later step in onCreate uses those fields.
		ViewUtils.inject(this);
		// Set before the init methods because readSharePre and the status checks read preferences
		// through mContext.
		mContext = this;
		
		initWidget();
		initDate();    
		readSharePre();
		tv_offtime_show.setText(checkTodayOffDaKa(mContext));
		tv_ontime_show.setText(checkTodayOnDaKa(mContext));
	}
	
	public void initDate(){
		tv_xingqi.setText("星期"+GetDate.getXingqi());
		tv_date.setText(GetDate.StringTime());
		
	}
	private void initWidget() {
		iv_back.setVisibility(View.INVISIBLE);
		tv_city.setText("考勤");
		tv_dingdan.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Reads the hours first and reads each minute only when its hour was saved, so a row with no
	 * saved hour keeps its layout text.
	 */
	private void readSharePre(){
		int onduty_hour = (Integer) SharedPreferencesUtils.getData(mContext,
				SPNAME_REMINDER, ON_TIME_HOUR, -1);
		Log.e(TAG,"onduty_hour"+ onduty_hour);
		int offduty_hour = (Integer) SharedPreferencesUtils.getData(mContext,
				SPNAME_REMINDER, OFF_TIME_HOUR, -1);
		Log.e(TAG,"offduty_hour"+ offduty_hour);
		
		
		if (onduty_hour != -1) {
			int onduty_minute = (Integer) SharedPreferencesUtils.getData(mContext,
					SPNAME_REMINDER, ON_TIME_MIN, -1);
			Log.e(TAG,"onduty_minute"+ onduty_minute);
			// Zero-pads both parts, so hour 7 and minute 5 show as "07:05". These labels carry no
			// parentheses, unlike the ones the dialogs write.
			tv_ontime.setText(new StringBuilder()
					.append(onduty_hour < 10 ? "0" + onduty_hour : onduty_hour)
					.append(":")
					.append(onduty_minute < 10 ? "0" + onduty_minute : onduty_minute));
		}

		if (offduty_hour != -1) {
			int offduty_minute = (Integer) SharedPreferencesUtils.getData(mContext,
					SPNAME_REMINDER, OFF_TIME_MIN, -1);
			Log.e(TAG,"offduty_minute"+ offduty_minute);
			tv_offtime.setText(new StringBuilder()
					.append( offduty_hour < 10 ? "0" + offduty_hour : offduty_hour)
					.append(":")
					.append(offduty_minute < 10 ? "0" + offduty_minute : offduty_minute));
		}

	}
	
	/**
	 * Reads the on-duty check-in timestamp in milliseconds, defaulting to 0 when absent. It
	 * formats the timestamp as yyyy-MM-dd in the device time zone and splits it on "-" to get the
	 * month and day. Only the month and day are compared with today's; the year is not checked. A
	 * default of 0 becomes the epoch date, which matches only if today has that same month and
	 * day.
	 */
	public static String checkTodayOnDaKa(Context mContext){
		String result = "";
		String copytime = "";
		long ontimeDaka = 0;
		
		ontimeDaka = (Long) SharedPreferencesUtils.getData(mContext,
				SPNAME_REMINDER, MainActivity.TODAY_DAKA_TIME_ON, (long) 0);
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(ontimeDaka);
		String time = formatter.format(calendar.getTime());
		copytime = time;
		Log.e(TAG, "copytime"+copytime);
		String[] one = time.split("-");
		int monthShare = Integer.valueOf(one[1]);
		int dayShare = Integer.valueOf(one[2]);
		Log.e(TAG, "monthShare"+monthShare);
		Log.e(TAG, "dayShare"+dayShare);
		
		Calendar c = Calendar.getInstance();
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, so 1 is added to match the 1–12 month parsed from the
		// formatted string.
		int month = (c.get(Calendar.MONTH) + 1);
		Log.e(TAG, "month"+month);
		Log.e(TAG, "day"+day);
		// On a match the result is "已签到" followed by the stored time as "yyyy-MM-dd HH:mm";
		// otherwise it is "未签到".
		if(monthShare==month && dayShare==day){
			DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTimeInMillis(ontimeDaka);
			String time1 = formatter1.format(calendar1.getTime());
			result = "已签到"+time1;
		}else{
			result="未签到";
		}
		
		
		return result;
	}
	
/**
 * Same logic as checkTodayOnDaKa, applied to the off-duty timestamp stored under
 * MainActivity.TODAY_DAKA_TIME_OFF.
 */
public static String checkTodayOffDaKa(Context mContext){
		
		String result = "";
		String copytime = "";
		long offtimeDaka = 0;
		
		offtimeDaka = (Long) SharedPreferencesUtils.getData(mContext,
				SPNAME_REMINDER, MainActivity.TODAY_DAKA_TIME_OFF, (long) 0);  
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(offtimeDaka);
		String time = formatter.format(calendar.getTime());
		copytime = time;
		Log.e(TAG, "copytime"+copytime);
		String[] one = time.split("-");
		int monthShare = Integer.valueOf(one[1]);
		int dayShare = Integer.valueOf(one[2]);
		Log.e(TAG, "monthShare"+monthShare);
		Log.e(TAG, "dayShare"+dayShare);
		
		Calendar c = Calendar.getInstance();
		int day = c.get(Calendar.DAY_OF_MONTH);
		int month = (c.get(Calendar.MONTH) + 1);
		Log.e(TAG, "month"+month);
		Log.e(TAG, "day"+day);
		if(monthShare==month && dayShare==day){
			DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTimeInMillis(offtimeDaka);
			String time1 = formatter1.format(calendar1.getTime());
			result = "已签到"+time1;
		}else{
			result="未签到";
		}
		
		return result;
	}

/**
 * Builds the on-duty time dialog. Because setCancelable(false) is set, only the two buttons can
 * close it.
 */
private void showOnDutyTimePicker() {
	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
	builder.setCancelable(false);
	LayoutInflater inflater = LayoutInflater.from(mContext);
	View timeView = inflater.inflate(R.layout.time_dialog, null);
	final TimePicker timePicker = (TimePicker)timeView.findViewById(R.id.time_picker);
	timePicker.setIs24HourView(true);
	// Uses the shared Calendar without refreshing it, so the picker starts at the time c last
	// held.
	timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
	timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
	builder.setView(timeView);

	builder.setTitle("设置时间信息");
	builder.setPositiveButton("确 定", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Clearing focus commits a value typed into the picker's fields before the hour and
			// minute are read.
			timePicker.clearFocus();
			int mHour = timePicker.getCurrentHour();
			int mMinute = timePicker.getCurrentMinute();
			
			// These writes are what readSharePre loads the next time the screen is created.
			SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
					ON_TIME_HOUR, mHour);
			SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
					ON_TIME_MIN, mMinute);
			
			// Wraps the time in parentheses, e.g. hour 9 and minute 30 give "(09:30)".
			tv_ontime.setText(new StringBuilder().append("(")
					.append(mHour < 10 ? "0" + mHour : mHour)
					.append(":")
					.append(mMinute < 10 ? "0" + mMinute : mMinute).append(")"));

			dialog.cancel();
		}
	});
	builder.setNegativeButton("取 消", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	});
	builder.create().show();
}

/**
 * Mirrors showOnDutyTimePicker, but for the off-duty keys and label.
 */
private void showOffDutyTimePicker() {
	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
	builder.setCancelable(false);
	LayoutInflater inflater = LayoutInflater.from(mContext);
	View timeView = inflater.inflate(R.layout.time_dialog, null);
	final TimePicker timePicker = (TimePicker)timeView.findViewById(R.id.time_picker);
	// Resets the shared Calendar to now, so this picker opens at the current time; the on-duty
	// picker then also sees this value.
	c.setTimeInMillis(System.currentTimeMillis());
	timePicker.setIs24HourView(true);
	timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
	timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
	builder.setView(timeView);

	builder.setTitle("设置时间信息");
	builder.setPositiveButton("确 定", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			timePicker.clearFocus();
			int mHour = timePicker.getCurrentHour();
			int mMinute = timePicker.getCurrentMinute();
			
			SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
					OFF_TIME_HOUR, mHour);
			SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
					OFF_TIME_MIN, mMinute);
			
			// Same padded, parenthesised format as the on-duty label, e.g. hour 18 and minute 0
			// give "(18:00)".
			tv_offtime.setText(new StringBuilder().append("(")
					.append(mHour < 10 ? "0" + mHour : mHour)
					.append(":")
					.append(mMinute < 10 ? "0" + mMinute : mMinute).append(")"));
			dialog.cancel();
		}
	});
	builder.setNegativeButton("取 消", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	});
	builder.create().show();
}

	
}
