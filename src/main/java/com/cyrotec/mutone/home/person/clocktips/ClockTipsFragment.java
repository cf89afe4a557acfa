/*
 * Lets the user turn daily check-in and check-out reminders on and off, each with its own switch,
 * label, preference key and repeating alarm. On start it fetches the AlarmManager, restores saved
 * times into the labels and switches, and then registers itself as the switch listener. Switching
 * on opens a 24-hour picker whose confirm button formats and stores the time and arms a daily
 * RTC_WAKEUP broadcast; switching off clears the label, cancels that broadcast and removes the
 * stored time. The two flows mirror each other, differing in keys, views, actions and request
 * codes 0 and 1.
 */
package com.cyrotec.mutone.home.person.clocktips;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * @desc 考勤提醒
 */

public class ClockTipsFragment extends BaseViewFragment implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = ClockTipsFragment.class.getSimpleName();
    /**
     * 86,400,000 ms, the repeat interval passed to setRepeating for both alarms.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    //上班闹钟ID
    public static final String ACTION_REMINDER_ON = "com.action.reminder";
    //下班闹钟ID
    public static final String ACTION_REMINDER_OFF = "com.action.reminder.off";

    /**
     * Fetched in onLogicPresenter before the switch listeners are attached, so it is set whenever
     * onCheckedChanged runs.
     */
    private AlarmManager am;
    //上班闹钟
    private PendingIntent onPendingIntent;
    //下班闹钟
    private PendingIntent offPendingIntent;
    /**
     * Read by the switch handlers and the picker cancel buttons; onCheckedChanged resets it to
     * false when a switch turns off.
     */
    private boolean onTimeSet;
    private boolean offTimeSet;
    /**
     * Set true when a stored time re-checks its switch; while true, a checked event on that switch
     * skips the picker, and any event on that switch clears it.
     */
    private boolean onReminderRestored;
    private boolean offReminderRestored;

    /**
     * Hold the stored "(HH:MM)" strings; "(00:00)" is the default meaning nothing saved.
     */
    private String onDutyTime;
    private String offDutyTime;
    @BindView(R.id.switchbutton_on)
    CheckSwitchButton switchbutton_on;
    @BindView(R.id.switchbutton_off)
    CheckSwitchButton switchbutton_off;
    @BindView(R.id.tv_onduty)
    TextView tv_onduty;
    @BindView(R.id.tv_offduty)
    TextView tv_offduty;
    /**
     * Shared by both pickers for their initial hour and minute; only the check-out picker
     * refreshes it to the current time first.
     */
    Calendar calendar = Calendar.getInstance();


    public static ClockTipsFragment newInstance(){
        return new ClockTipsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_clocktips;
    }

    @Override
    public void onLogicPresenter() {
        //获得闹钟服务
        initAlarmManager();

        //获取存储的时间
        restoreSavedTimes();


        // Listeners are attached only after restoreSavedTimes, so its setChecked(true) calls
        // happen while no listener from this class is registered.
        switchbutton_on.setOnCheckedChangeListener(this);
        switchbutton_off.setOnCheckedChangeListener(this);
    }

    private void initAlarmManager() {
        am = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
    }

    private void restoreSavedTimes() {
        // Appending "" turns whatever the preference helper returns into a String; a missing key
        // yields the "(00:00)" default.
        onDutyTime = mSharedPreferencesUtils.get("onduty", "(00:00)")+"";
        offDutyTime = mSharedPreferencesUtils.get("offduty", "(00:00)")+"";

        if (onDutyTime != null && !onDutyTime.equals("(00:00)")) {
            tv_onduty.setText(onDutyTime);
            onReminderRestored = true;
            switchbutton_on.setChecked(true);
        }

        if (offDutyTime != null && !offDutyTime.equals("(00:00)")) {
            tv_offduty.setText(offDutyTime);
            offReminderRestored = true;
            switchbutton_off.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this handler, told apart by view id.
        switch (buttonView.getId()) {
            case R.id.switchbutton_on://上班闹钟
                if (isChecked) {//开关打开,设置时间
                    // The picker opens only if neither flag is set; either way the restored flag
                    // is cleared, so a later switch-on opens the picker unless onTimeSet is true.
                    if (!onTimeSet && !onReminderRestored) {
                        showOnTimePicker();
                    }
                    onReminderRestored = false;
                } else {//关闭开关，清空时间信息
                    onTimeSet = false;
                    tv_onduty.setText("");
                    // If no PendingIntent is held yet, one is rebuilt from the same action,
                    // package and request code 0 that scheduleOnReminder uses, so AlarmManager
                    // treats it as equal and cancel removes an alarm armed by an earlier instance.
                    if (onPendingIntent == null) {
                        onPendingIntent = PendingIntent.getBroadcast(getActivity(), 0,
                                new Intent(ACTION_REMINDER_ON).setPackage(getActivity().getPackageName()),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    }
                    if (onPendingIntent != null) {
                        am.cancel(onPendingIntent);
                    }
                    // Removing the key makes the next restoreSavedTimes fall back to "(00:00)" and
                    // leave this switch off.
                    mSharedPreferencesUtils.remove("onduty");
                    onReminderRestored = false;
                }
                break;
            case R.id.switchbutton_off://下班闹钟
                if (isChecked) {//开关打开,设置时间
                    if (!offTimeSet && !offReminderRestored) {
                        showOffTimePicker();
                    }
                    offReminderRestored = false;
                } else {//关闭开关，清空时间信息
                    offTimeSet = false;
                    tv_offduty.setText("");
                    // Request code 1 and the off action keep this PendingIntent distinct from the
                    // check-in one, so cancelling it leaves the other alarm in place.
                    if (offPendingIntent == null) {
                        offPendingIntent = PendingIntent.getBroadcast(getActivity(), 1,
                                new Intent(ACTION_REMINDER_OFF).setPackage(getActivity().getPackageName()),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    }
                    if (offPendingIntent != null) {
                        am.cancel(offPendingIntent);
                    }
                    mSharedPreferencesUtils.remove("offduty");
                    offReminderRestored = false;
                }
                break;
        }
    }

    private void showOnTimePicker() {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancellable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);

        View timepick = LayoutInflater.from(getActivity()).inflate(R.layout.time_dialog, null);
        final TimePicker timePicker = (TimePicker) timepick.findViewById(R.id.time_picker);
        // 初始化时间信息
        timePicker.setIs24HourView(true);
        // Starts at the time held in calendar, which this method does not refresh.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        builder.setView(timepick);
        builder.setTitle("设置时间信息");
        builder.setPositiveButton("确 定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing focus commits any value still being typed into the picker
                        // before it is read.
                        timePicker.clearFocus();

                        int hour = timePicker.getCurrentHour();
                        int min = timePicker.getCurrentMinute();
                        Log.e("hour--min", hour + ":" + min);

                        // Pads to two digits, e.g. hour 7, minute 5 gives "(07:05)", the form
                        // restoreSavedTimes compares against and shows.
                        tv_onduty.setText("(" + (hour < 10 ? ("0" + hour) : hour) + ":"
                                + (min < 10 ? ("0" + min) : min) + ")");
                        mSharedPreferencesUtils.put("onduty",tv_onduty.getText().toString());
                        scheduleOnReminder(hour, min);
                        dialog.cancel();
                    }

                });

        builder.setNegativeButton("取 消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Cancelling unchecks the switch unless onTimeSet is true; that runs the
                        // off branch of onCheckedChanged, which cancels the alarm and removes the
                        // stored time.
                        if(!onTimeSet){
                            switchbutton_on.setChecked(false);
                        }
                    }
                });

        builder.create().show();
    }

    private void showOffTimePicker() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);

        View timepick = LayoutInflater.from(getActivity()).inflate(
                R.layout.time_dialog, null);
        final TimePicker timePicker = (TimePicker) timepick
                .findViewById(R.id.time_picker);
        // 初始化时间信息
        calendar.setTimeInMillis(System.currentTimeMillis());
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        builder.setView(timepick);
        builder.setTitle("设置时间信息");
        builder.setPositiveButton("确 定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        timePicker.clearFocus();

                        int hour = timePicker.getCurrentHour();
                        int min = timePicker.getCurrentMinute();

                        tv_offduty.setText("(" + (hour < 10 ? ("0" + hour) : hour) + ":"
                                + (min < 10 ? ("0" + min) : min) + ")");
                        Log.e("hour--min", hour + ":" + min);

                        // Stores the formatted label text rather than the raw numbers, so restore
                        // can show it unchanged.
                        mSharedPreferencesUtils.put("offduty",tv_offduty.getText().toString());
                        scheduleOffReminder(hour, min);
                        dialog.cancel();
                    }

                });

        builder.setNegativeButton("取 消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        if(!offTimeSet){
                            switchbutton_off.setChecked(false);
                        }
                    }
                });

        builder.create().show();
    }

    private void scheduleOnReminder(int onHour, int onMin) {

        Calendar firstTime = Calendar.getInstance();

        // 设置日历时区
        firstTime.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // 通用方式，适用手机系统
        firstTime.setTimeInMillis(System.currentTimeMillis());
        firstTime.set(Calendar.HOUR_OF_DAY, onHour);
        firstTime.set(Calendar.MINUTE, onMin);
        firstTime.set(Calendar.SECOND, 0);
        firstTime.set(Calendar.MILLISECOND, 0);
        Log.e(TAG, firstTime.getTimeInMillis()+"");
        // 判断选择闹钟时间是否小于现在时间
        if(Calendar.getInstance().getTimeInMillis()>=firstTime.getTimeInMillis()){
            firstTime.add(Calendar.HOUR_OF_DAY,24);
        }
        // Schedule the alarm!
        // 设置广播参数
        Intent onIntent = new Intent(ACTION_REMINDER_ON).setPackage(getActivity().getPackageName());
        onPendingIntent = PendingIntent.getBroadcast(getActivity(), 0,
                onIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Clears any alarm held for this same PendingIntent before arming the new one, so a
        // re-chosen time replaces the old schedule.
        am.cancel(onPendingIntent);
        // 执行广播，一天时间间隔
        am.setRepeating(AlarmManager.RTC_WAKEUP, firstTime.getTimeInMillis(),
                ONE_DAY_MILLIS, onPendingIntent);
    }

    private void scheduleOffReminder(int offHour, int offMin) {


        Calendar firstTime = Calendar.getInstance();
        // 设置日历时区
        firstTime.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // 通用方式，适用手机系统
        firstTime.setTimeInMillis(System.currentTimeMillis());
        firstTime.set(Calendar.HOUR_OF_DAY, offHour);
        firstTime.set(Calendar.MINUTE, offMin);
        firstTime.set(Calendar.SECOND, 0);
        firstTime.set(Calendar.MILLISECOND, 0);
        // 判断选择闹钟时间是否小于现在时间
        if(Calendar.getInstance().getTimeInMillis()>=firstTime.getTimeInMillis()){
            firstTime.add(Calendar.HOUR_OF_DAY,24);
        }
        // 设置广播参数
        Intent offIntent = new Intent(ACTION_REMINDER_OFF).setPackage(getActivity().getPackageName());
        // Mirrors scheduleOnReminder with request code 1 and the off action, so re-arming one
        // daily alarm does not replace the other.
        offPendingIntent = PendingIntent.getBroadcast(getActivity(), 1,
                offIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.cancel(offPendingIntent);
        // 执行广播，一天时间间隔
        am.setRepeating(AlarmManager.RTC_WAKEUP, firstTime.getTimeInMillis(),
                ONE_DAY_MILLIS, offPendingIntent);
    }
}
