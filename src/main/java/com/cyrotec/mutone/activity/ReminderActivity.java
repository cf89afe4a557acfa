/*
 * Lets the user turn daily on-duty and off-duty reminders on and off with two switches, each one
 * scheduling or cancelling a repeating RTC_WAKEUP broadcast alarm. onCreate wires the switches to
 * onCheckedChanged and then calls readSharePre, which restores saved hour and minute values from
 * the "sp_dutyreminder" preferences. Checking a switch with no saved time opens a time-picker
 * dialog, whose confirm button stores the time, computes the next trigger and registers the alarm.
 * Unchecking a switch removes the stored keys, clears the label and cancels the matching alarm.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;
import com.cyrotec.mutone.util.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 上下班考勤提醒 闹钟定时提醒 恢复界面的默认亮度的
 */
public class ReminderActivity extends Activity implements
		CompoundButton.OnCheckedChangeListener {

	static final String TAG = "RemindertActivity";
	public static final String SPNAME_REMINDER = "sp_dutyreminder";
	public static final String ACTION_REMIND_OFF = "com.action.reminder.off";// 下班广播
	public static final String ACTION_REMIND = "com.action.reminder";// 上班广播
	private TextView tv_city, tv_dingdan;
	private CheckSwitchButton switchbutton_on, switchbutton_off;
	private ImageView iv_back;
	private Context mContext;
	/**
	 * Set true only by readSharePre when a saved time exists, and cleared when the switch is
	 * turned off; while true, checking the switch opens no picker and the picker's cancel leaves
	 * the switch on.
	 */
	private boolean isSP_on, isSP_off;// 判断是否有上次数据
	PendingIntent mPendIntentOn;
	PendingIntent mPendIntentOff;
	AlarmManager mAlarm;
	/**
	 * Shared by both pickers and reset to the current time before each use, so a value left over
	 * from one dialog never leaks into the other.
	 */
	Calendar c = Calendar.getInstance();
	long dutyonTime;
	long dutyOffTime;
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, well within int range; used as the repeat
	 * interval of both alarms.
	 */
	int time_period = 24 * 60 * 60 * 1000;// 设置闹钟重复时间

	private TextView tv_onduty, tv_offduty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reminder);
		mContext = this;
		initTitle();
		switchbutton_on = (CheckSwitchButton) findViewById(R.id.switchbutton_on);
		switchbutton_off = (CheckSwitchButton) findViewById(R.id.switchbutton_off);
		tv_onduty = (TextView) findViewById(R.id.tv_onduty);
		tv_offduty = (TextView) findViewById(R.id.tv_offduty);
		switchbutton_on.setOnCheckedChangeListener(this);
		switchbutton_off.setOnCheckedChangeListener(this);
		// Runs after the listeners are attached, so restoring a switch to checked calls
		// onCheckedChanged; readSharePre sets the isSP flags first to keep the picker from
		// opening.
		readSharePre();// 读取数据
	}

	@Override
	protected void onResume() {
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.switchbutton_on:
			if (isChecked) {
				if (!isSP_on) {// 只有上次提醒没有值的才显示设置时间框
					showOnDutyTimePicker();
				}
			} else {
				// Also reached when a picker's cancel button unchecks the switch, in which case
				// there are no keys to remove and cancelling finds no matching alarm.
				isSP_on = false;
				tv_onduty.setText("");
				SharedPreferencesUtils.removeData(mContext, SPNAME_REMINDER,
						"onduty_hour");
				SharedPreferencesUtils.removeData(mContext, SPNAME_REMINDER,
						"onduty_minute");
				cancleAlarmOn();
			}
			break;
		case R.id.switchbutton_off:
			if (isChecked) {
				if (!isSP_off) {
					showOffDutyTimePicker();
				}
			} else {
				isSP_off = false;
				tv_offduty.setText("");
				SharedPreferencesUtils.removeData(mContext, SPNAME_REMINDER,
						"offduty_hour");
				SharedPreferencesUtils.removeData(mContext, SPNAME_REMINDER,
						"offduty_minute");
				cancleAlarmOff();
			}
			break;
		}
	}

	private void initTitle() {
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_dingdan = (TextView) findViewById(R.id.tv_dingdan);
		iv_back = (ImageView) findViewById(R.id.iv_back);

		tv_city.setText("考勤提醒");
		tv_dingdan.setVisibility(View.INVISIBLE);

		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * On/off service alarm.闹钟开启 上班
	 */
	public void setAlarmBroadCastOn() {
		// Both alarms use request code 0 but stay separate PendingIntents because their actions
		// differ; setPackage limits delivery to this app's receivers.
		Intent intentAlarm = new Intent(ACTION_REMIND).setPackage(getPackageName());
		mPendIntentOn = PendingIntent.getBroadcast(this, 0, intentAlarm,
				Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
		mAlarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		// The first trigger is dutyonTime, which the picker has already moved into the future, and
		// the alarm then repeats every time_period.
		mAlarm.setRepeating(AlarmManager.RTC_WAKEUP, dutyonTime, time_period,
				mPendIntentOn);
	}

	/** 下班 */
	public void setAlarmBroadcastOff() {
		Intent intentAlarm = new Intent(ACTION_REMIND_OFF).setPackage(getPackageName());
		mPendIntentOff = PendingIntent.getBroadcast(this, 0, intentAlarm,
				Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
		mAlarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		mAlarm.setRepeating(AlarmManager.RTC_WAKEUP, dutyOffTime, time_period,
				mPendIntentOff);
	}

	/**
	 * On/off cancle alarm.取消闹钟 上班
	 */
	public void cancleAlarmOn() {
		// The matching PendingIntent is rebuilt when this instance did not set the alarm, so a
		// restored reminder is cancelled as well.
		mAlarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		if (mPendIntentOn == null) {
			mPendIntentOn = PendingIntent.getBroadcast(this, 0,
					new Intent(ACTION_REMIND).setPackage(getPackageName()),
					Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
		}
		if (mAlarm != null) {
			mAlarm.cancel(mPendIntentOn);
		}
	}

	public void cancleAlarmOff() {
		mAlarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		// Rebuilt with the same action and package as setAlarmBroadcastOff, so the PendingIntent
		// matches the registered alarm and cancel removes it, even after the activity was
		// recreated.
		if (mPendIntentOff == null) {
			mPendIntentOff = PendingIntent.getBroadcast(this, 0,
					new Intent(ACTION_REMIND_OFF).setPackage(getPackageName()),
					Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
		}
		if (mAlarm != null) {
			mAlarm.cancel(mPendIntentOff);
		}
	}

	/**
	 * 读取上一次数据
	 */
	private void readSharePre() {
		// A value of -1 means nothing was saved; only the hour decides, and the minute is read
		// only when the hour exists.
		int onduty_hour = (Integer) SharedPreferencesUtils.getData(mContext,
				SPNAME_REMINDER, "onduty_hour", -1);
		int offduty_hour = (Integer) SharedPreferencesUtils.getData(mContext,
				SPNAME_REMINDER, "offduty_hour", -1);
		if (onduty_hour != -1) {
			// The flag must be set before setChecked, because setChecked calls onCheckedChanged,
			// which checks it.
			isSP_on = true;
			switchbutton_on.setChecked(true);
			int onduty_minute = (Integer) SharedPreferencesUtils.getData(
					mContext, SPNAME_REMINDER, "onduty_minute", -1);
			// Zero-pads each part to two digits, e.g. hour 8 and minute 5 give "(08:05)".
			tv_onduty
					.setText("("
							+ (onduty_hour < 10 ? "0" + onduty_hour
									: onduty_hour)
							+ ":"
							+ (onduty_minute < 10 ? "0" + onduty_minute
									: onduty_minute) + ")");
		}
		if (offduty_hour != -1) {
			isSP_off = true;
			int offduty_minute = (Integer) SharedPreferencesUtils.getData(
					mContext, SPNAME_REMINDER, "offduty_minute", -1);
			// isSP_off is already set above, so this setChecked opens no picker.
			switchbutton_off.setChecked(true);
			tv_offduty
					.setText("("
							+ (offduty_hour < 10 ? "0" + offduty_hour
									: offduty_hour)
							+ ":"
							+ (offduty_minute < 10 ? "0" + offduty_minute
									: offduty_minute) + ")");
		}

	}

	private void showOnDutyTimePicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		// The dialog can only close through its two buttons, so one of the handlers always settles
		// the switch state.
		builder.setCancelable(false);
		View view = LayoutInflater.from(mContext).inflate(R.layout.time_dialog,
				null);
		final TimePicker timePicker = (TimePicker) view
				.findViewById(R.id.time_picker);
		// The picker opens at the current hour and minute, in 24-hour view.
		c.setTimeInMillis(System.currentTimeMillis());
		timePicker.setIs24HourView(true);
		timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));// 初始值设置为当前时刻。
		timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
		builder.setView(view);
		builder.setTitle("设置时间信息");

		builder.setPositiveButton("确 定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				timePicker.clearFocus();// 在取得用户设定的时间前，需要调用这个方法，否则取得值会有误
				int mHour = timePicker.getCurrentHour();
				int mMinute = timePicker.getCurrentMinute();
				SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
						"onduty_hour", mHour);
				SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
						"onduty_minute", mMinute);
				tv_onduty.setText("("
						+ (mHour < 10 ? "0" + mHour : mHour)
						+ ":"
						+ (mMinute < 10 ? "0" + mMinute : mMinute)
						+ ")");

				// Today's date with the chosen hour and minute, seconds zeroed; e.g. picking 08:30
				// at 09:00 moves the first trigger to tomorrow.
				c.setTimeInMillis(System.currentTimeMillis());
				c.set(Calendar.HOUR_OF_DAY, mHour);
				c.set(Calendar.MINUTE, mMinute);
				c.set(Calendar.SECOND, 0);
				c.set(Calendar.MILLISECOND, 0);
				if (c.getTimeInMillis() <= System.currentTimeMillis()) {
					c.add(Calendar.DAY_OF_MONTH, 1);
				}
				dutyonTime = c.getTimeInMillis();
				SimpleDateFormat format = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String startTime = format.format(c.getTime());
				Log.e(TAG, startTime);
				setAlarmBroadCastOn();
				dialog.cancel();
			}
		});
		builder.setNegativeButton("取 消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				// With no saved time the switch goes back to off, which runs the unchecked branch
				// of onCheckedChanged.
				if (!isSP_on) {
					switchbutton_on.setChecked(false);
				}
			}
		});
		builder.create().show();
	}

	private void showOffDutyTimePicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setCancelable(false);
		View view = LayoutInflater.from(mContext).inflate(R.layout.time_dialog,
				null);
		final TimePicker timePicker = (TimePicker) view
				.findViewById(R.id.time_picker);
		c.setTimeInMillis(System.currentTimeMillis());
		timePicker.setIs24HourView(true);
		timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));// 初始值设置为当前时刻。
		timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
		builder.setView(view);
		builder.setTitle("设置时间信息");
		builder.setPositiveButton("确 定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				timePicker.clearFocus();// 在取得用户设定的时间前，需要调用这个方法，否则取得值会有误
				int mHour = timePicker.getCurrentHour();
				int mMinute = timePicker.getCurrentMinute();
				SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
						"offduty_hour", mHour);
				SharedPreferencesUtils.saveData(mContext, SPNAME_REMINDER,
						"offduty_minute", mMinute);
				tv_offduty.setText("("
						+ (mHour < 10 ? "0" + mHour : mHour)
						+ ":"
						+ ((mMinute < 10 ? "0" + mMinute : mMinute))
						+ ")");

				// Picking a time equal to now counts as past: at 18:00:30 a choice of 18:00
				// becomes 18:00:00, which is not after now, so the first alarm is set for 18:00
				// tomorrow.
				c.setTimeInMillis(System.currentTimeMillis());
				c.set(Calendar.HOUR_OF_DAY, mHour);
				c.set(Calendar.MINUTE, mMinute);
				c.set(Calendar.SECOND, 0);
				c.set(Calendar.MILLISECOND, 0);
				if (c.getTimeInMillis() <= System.currentTimeMillis()) {
					c.add(Calendar.DAY_OF_MONTH, 1);
				}
				dutyOffTime = c.getTimeInMillis();
				SimpleDateFormat format = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String startTime = format.format(c.getTime());
				Log.e(TAG, "下班时间" + startTime);
				setAlarmBroadcastOff();
				dialog.cancel();
			}
		});

		builder.setNegativeButton("取 消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				// Only unchecks when no earlier time was restored, mirroring the on-duty cancel.
				if (!isSP_off) {
					switchbutton_off.setChecked(false);
				}
			}
		});
		builder.create().show();

	}

}
