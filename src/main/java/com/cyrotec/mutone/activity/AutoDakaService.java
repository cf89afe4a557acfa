/*
 * Runs as a sticky background service that listens to system time broadcasts and posts a clock-in
 * or clock-out reminder notification when the current HH:mm equals a time saved in the
 * sp_dutyreminder preferences. On each minute tick it also checks today's on- and off-duty punch
 * records. When its gate allows, it checks the phone's network against a fixed list of workplace
 * addresses and sends a GET punch request. A successful reply posts a notification and stores the
 * punch timestamp that the next checks read. The receiver is registered in onCreate and removed in
 * onDestroy, which starts the service again.
 */
package com.cyrotec.mutone.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.broadcasereceiver.DutyReminderReceiver;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.cyrotec.mutone.util.WifiUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定时提醒
 */
public class AutoDakaService extends Service {

	static final String TAG = "AutoDakaService";

	Context mContext;

	private Socket mSocket;
	static final int HOST_PORT = 51001;
	static final String HOST_IP = "203.0.113.5";

	WifiUtil wifi;

	NotificationManager mNotificationManager;

	Notification mNotification;

	/**
	 * Every notification uses this one ID, so each new reminder or punch result replaces the
	 * previous one instead of stacking.
	 */
	private static final int NOTIFY_ID = 9999;

	/**
	 * 当前时间是否允许自动打卡，目前任何时间都允许
	 * @return
	 */
	public boolean checkTime(){
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		// The formatted time is discarded, so the result is true at any hour.
		formatter.format(curDate);
		return true;
	}



	@Override
	public void onCreate() {
		super.onCreate();
		Log.e(TAG, "onCreate");
		// Must be assigned before registerReceiver, since a broadcast can reach the receiver right
		// after registration and it reads preferences through mContext.
		mContext = this;
		initPush();
		init();
		registerReceiver();
	}


	/**
	 * 当前时间等于上班或下班提醒时间时返回提醒文字，否则返回空字符串
	 */
	public String reminderTime(){
		int onduty_hour = (Integer) SharedPreferencesUtils.getData(mContext,
				"sp_dutyreminder", "onduty_hour", -1);
		int offduty_hour =  (Integer) SharedPreferencesUtils.getData(mContext,
				"sp_dutyreminder", "offduty_hour", -1);
		int onduty_minute =(Integer) SharedPreferencesUtils.getData(mContext,
				"sp_dutyreminder", "onduty_minute", -1);
		int offduty_minute =(Integer) SharedPreferencesUtils.getData(mContext,
				"sp_dutyreminder", "offduty_minute", -1);
		// Pads single-digit parts to the HH:mm form: hour 8 and minute 5 give "08:05". An unset
		// value of -1 is also below 10 and becomes "0-1", so an unset reminder time never equals
		// the formatted clock and yields no reminder.
		String ontime = (onduty_hour < 10 ?  ("0"+onduty_hour) : onduty_hour) + ":"
				+ (onduty_minute < 10 ? ("0"+onduty_minute) : onduty_minute) ;
		String offtime = (offduty_hour < 10 ?  ("0"+offduty_hour) : offduty_hour) + ":"
				+ (offduty_minute < 10 ? ("0"+offduty_minute) : offduty_minute) ;

		SimpleDateFormat   formatter   =   new   SimpleDateFormat("HH:mm");
		Date   curDate   =   new   Date(System.currentTimeMillis());//获取当前时间
		String nowTime = formatter.format(curDate);
		String dutyreminder = "";
		// The on-duty time is tested first; if both saved times are equal, only the on-duty text
		// is returned.
		if(nowTime.equals(ontime)){
			dutyreminder = "记得上班打卡哦";
		}else if (nowTime.equals(offtime)) {
			dutyreminder = "记得下班打卡哦";
		}

		return dutyreminder;
	}

	private void init() {
		JPushInterface.init(getApplicationContext());
	}

	public void initPush() {
		// 设置调试模式
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}



	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The time receiver is registered once, in onCreate, whatever the number of start commands.
		Log.e(TAG, "onStartCommand启动服务");

		// START_STICKY asks the system to recreate the service if its process is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Removes the receiver added in onCreate, then asks the system to start the service again,
		// so stopping it leads to a new instance that registers its own receiver.
		unregisterReceiver(mTimePickerBroadcast);
		startAutoService(mContext);
		super.onDestroy();
	}


	public void startAutoService(Context context){
		Intent intent = new Intent(context, AutoDakaService.class);
		context.startService(intent);
	}


	// 注册时间变化的广播
	private void registerReceiver() {
		IntentFilter updateIntent = new IntentFilter();
		// TIME_TICK arrives once a minute and is delivered only to receivers registered in code,
		// which is why registration happens here at runtime.
		updateIntent.addAction(Intent.ACTION_TIME_TICK);// 每过1分钟，就会发出通知
		updateIntent.addAction(Intent.ACTION_TIME_CHANGED);
		updateIntent.addAction(Intent.ACTION_DATE_CHANGED);
		updateIntent.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		registerReceiver(mTimePickerBroadcast, updateIntent);
	}

	/**
	 * On every listed broadcast, posts a reminder if reminderTime matches; the punch check below
	 * runs only on the minute tick.
	 */
	private BroadcastReceiver mTimePickerBroadcast = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.e(TAG, "action=" + action);
			//提醒有没有打卡
			String dutyreminder = reminderTime();
			// A non-empty text means the current minute equals a saved reminder time;
			// initNotification must run first because showNotify uses the manager it fetches.
			if(!dutyreminder.isEmpty() && !TextUtils.isEmpty(dutyreminder) && !dutyreminder.equals("")){
				initNotification(mContext);
				showNotify(mContext, dutyreminder);
			}

			if (action.equals(Intent.ACTION_TIME_TICK)) {
				//被系统自动1分钟一次调用
				if (!checkTodayOffDaKa(context) || !checkTodayOnDaKa(context)) {
					boolean isAutoDaka = (Boolean) SharedPreferencesUtils.getData(mContext, "zidongdaka",
							false);
					// 自动打卡不依据设置开启
					isAutoDaka = false;
					if (checkTime() && isAutoDaka) {
						//检测wifi是否打开
						wifiCheck();
					}
				}
			}
		}
	};


	public static boolean checkTodayOnDaKa(Context context){
		// Returns true when the on-duty punch is not pending. The saved punch time (default 0) is
		// formatted and split on "-", and only its month and day are compared with today, not its
		// year.
		long daka = (Long)SharedPreferencesUtils.getData(context, "sp_dutyreminder",
				MainActivity.TODAY_DAKA_TIME_ON, (long)0);
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(daka);
		String daytime = formatter.format(calendar.getTime());
		String[] one = daytime.split("-");
		int monthShare = Integer.valueOf(one[1]);
		int dayShare =  Integer.valueOf(one[2]);
		Calendar c = Calendar.getInstance();
		int date = c.get(Calendar.DATE);
		int month = c.get(Calendar.MONTH)+ 1;
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		boolean flag = true;
		int onduty_hour = (Integer) SharedPreferencesUtils.getData(context,
				"sp_dutyreminder", "on.time.hour", -1);
		int onduty_minute =(Integer) SharedPreferencesUtils.getData(context,
				"sp_dutyreminder", "on.time.minute", -1);
		// A punch stored on today's month and day counts as done; otherwise the current minute of
		// day is compared with on.time.hour*60+on.time.minute. For a 09:00 start (540), 09:30
		// (570) gives true and 08:45 (525) gives false; unset -1 values give -61, so any time
		// returns true.
		if(monthShare == month && dayShare == date){
			flag = true;
		}else if(hour * 60 + minute >onduty_hour * 60 + onduty_minute ){
			flag = true;
		}else{
			flag = false;
		}
		if(flag)
			Log.e(TAG, "已经打了上班卡");
		return flag;
	}

	/**
	 *
	 * 1、存有打卡的时间
	 * 2、打卡的时间和 现在的时间比较   下班的时间和现在的时间比较
	 * @param context
	 * @return
	 */
	public static boolean checkTodayOffDaKa(Context context){
		// Follows checkTodayOnDaKa for the off-duty punch, using the TODAY_DAKA_TIME_OFF timestamp
		// and the off.time.* keys; the year of the saved punch is again ignored.
		long daka = (Long)SharedPreferencesUtils.getData(context, "sp_dutyreminder",
				MainActivity.TODAY_DAKA_TIME_OFF, (long)0);
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(daka);
		String daytime = formatter.format(calendar.getTime());
		String[] one = daytime.split("-");
		int monthShare = Integer.valueOf(one[1]);
		int dayShare =  Integer.valueOf(one[2]);
		Calendar c = Calendar.getInstance();
		int date = c.get(Calendar.DATE);
		int month = c.get(Calendar.MONTH)+ 1;
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		boolean flag = true;
		int offduty_hour = (Integer) SharedPreferencesUtils.getData(context,
				"sp_dutyreminder", "off.time.hour", -1);
		int offduty_minute = (Integer) SharedPreferencesUtils.getData(context,
				"sp_dutyreminder", "off.time.minute", -1);

		// Before the off-duty time the punch is not due yet, so the result is true. With an 18:00
		// end (1080), 17:30 (1050) gives true and 18:10 (1090) gives false. Unset -1 values give
		// -61, so the result is false all day until a punch is stored.
		if(monthShare == month && dayShare == date){
			flag = true;
		}else if(hour * 60 + minute < offduty_hour * 60 + offduty_minute){
			flag = true;
		}else{
			flag = false;
		}
		return flag;
	}

	/**
	 * 比较ip地址的前三段，判断所连的是不是公司的wifi
	 */
	public void wifiCheck(){
		wifi = new WifiUtil(mContext);
		//开启WIFI网卡
		wifi.checkNetCardStateRellay();
		wifi.getUniqueIp();
		String ip = "10.99.37.24";
		String macDress = wifi.getMacDress();
		Log.e(TAG, "手机macDress " +macDress);

		String mEmployeId = (String) SharedPreferencesUtils.getData(mContext, "employeeid.daka", "");
		Log.e(TAG, "手机ip" +ip);
		//判断是否已经连上公司的wifi
		if (ip.equals("0.0.0.0")) {
			MyHttpUtils.showToask(mContext, "需要连接公司WIFI");
			//判断wifi是否开启
			wifi.checkWifiEnable();
		} else {
			// Only an address that matches a listed workplace address by getThreeIp leads to the
			// punch request; any other shows a toast.
			if (isInCompanyIp(ip,initLocalIpList())) {
				// 打卡
				wifiDaka(mEmployeId);
			} else {
				MyHttpUtils.showToask(mContext, "只能连接公司WIFI打卡");
			}
		}
	}

	/**
	 * Shows a toast for message 9 carrying a Boolean and message 8 carrying a String; other what
	 * values are ignored.
	 */
	Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			String socket;
			if(msg.what == 9){
				boolean is = (Boolean) msg.obj;
				MyHttpUtils.showToask(AutoDakaService.this,"和主机连接" + is);
			}else if(msg.what == 8){
				socket = (String) msg.obj;
				MyHttpUtils.showToask(AutoDakaService.this,"和主机连接" + socket);
			}
		};
	};

	/**
	 * 公司WIFI的ip地址
	 */
	public static ArrayList<String> initLocalIpList(){
		// Builds a new list on each call; isInCompanyIp compares each entry through getThreeIp
		// rather than as a whole address.
		ArrayList<String> list = new ArrayList<String>();
		list.add("10.99.87.24");
		list.add("10.99.54.24");
		list.add("10.99.58.24");
		list.add("10.99.76.24");
		list.add("10.99.13.24");
		list.add("10.99.30.24");
		list.add("10.99.37.24");
		list.add("10.99.240.24");
		return list;
	}

	/**
	 * 公司WIFI的MAC地址
	 */
	public static ArrayList<String> initLocalMacList(){
		ArrayList<String> list = new ArrayList<String>();
		list.add("84:82:f4:0a:63:64");
		list.add("84:82:f4:0a:61:70");
		list.add("84:82:f4:0a:64:f0");
		list.add("84:82:f4:0a:60:80");
		list.add("84:82:f4:0a:64:f8");
		list.add("84:82:f4:0b:67:3c");
		list.add("84:82:f4:0b:67:38");
		list.add("84:82:f4:0a:5f:f0");
		list.add("84:82:f4:0b:60:50");
		list.add("84:82:f4:0a:65:54");
		list.add("84:82:f4:0a:62:20");
		list.add("84:82:f4:0a:61:38");
		list.add("84:82:f4:0a:62:1c");
		list.add("84:82:f4:0b:67:28");
		list.add("84:82:f4:0a:61:f8");
		list.add("84:82:f4:0b:67:0c");
		list.add("84:82:f4:0a:61:e8");
		return list;
	}

	/**
	 * Returns true at the first entry equal to macAddress ignoring case, false for an empty list
	 * or no match; a null macAddress throws once the list has an entry.
	 */
	public static boolean isInCompanyMac(String macAddress,ArrayList<String> list){
		boolean isInCompanyMac = false;
		for(int i = 0; i < list.size();i++){
			String mac = list.get(i);
			if(macAddress.equalsIgnoreCase(mac)){
				isInCompanyMac = true;
				return isInCompanyMac;
			}
		}
		return isInCompanyMac;
	}

	/**
	 * Returns true at the first list entry whose getThreeIp value equals that of ip; an empty list
	 * or no match gives false.
	 */
	public static boolean isInCompanyIp(String ip,ArrayList<String> list){
		boolean isInCompanyIp = false;
		for(int i = 0; i < list.size();i++){
			String threeip = MainActivity.getThreeIp(list.get(i));
			if (threeip.equals(MainActivity.getThreeIp(ip))) {
				return true;
			}
		}
		return isInCompanyIp;
	}


	/**
	 * Sends the punch as a GET with the employee id, the fixed key and a freshly generated key2;
	 * the reply is unwrapped by LoginActivity.parseXml and then read as JSON.
	 */
	private void wifiDaka(String employeeid) {
		HttpUtils http	= new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeid", employeeid);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.WIFI_DAKA, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String result) {
				Log.e(TAG, "onFailure" + result.toString());
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String queryResult = LoginActivity.parseXml(responseInfo.result);
				Log.e(TAG, "queryResult" + queryResult);
				try {
					JSONObject ob = new JSONObject(queryResult);
					// getString throws JSONException for a missing field, which the catch below
					// logs, so a reply lacking result or time posts no notification.
					String resultString = ob.getString("result");
					if (resultString.equals("success")) {
						ob.getString("time");
						initNotification(mContext);
						showNotify(mContext,"打卡成功");
						// The on-duty check is tried first, so a punch that satisfies both stores
						// only the on-duty timestamp, which checkTodayOnDaKa then compares with
						// today.
						if (MainActivity.checkTodaydakaOkOn(mContext)) {
							SharedPreferencesUtils.saveData(mContext,
									"sp_dutyreminder",
									MainActivity.TODAY_DAKA_TIME_ON,
									System.currentTimeMillis());
							long savetime = System.currentTimeMillis();
							DateFormat formatter = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:SS");
							Calendar calendar = Calendar.getInstance();
							calendar.setTimeInMillis(savetime);
							String showtime = formatter.format(calendar.getTime());
							Log.e(TAG, "showtime上班卡" + showtime);
						} else if (MainActivity.checkTodaydakaOkoff(mContext)) {
							long savetime = System.currentTimeMillis();
							DateFormat formatter = new SimpleDateFormat(
									"yyyy-MM-dd HH:MM:SS");
							Calendar calendar = Calendar.getInstance();
							calendar.setTimeInMillis(savetime);
							String showtime = formatter.format(calendar.getTime());
							Log.e(TAG, "showtime下班卡" + showtime);
							SharedPreferencesUtils.saveData(mContext,
									"sp_dutyreminder",
									MainActivity.TODAY_DAKA_TIME_OFF,
									savetime);
						}

					} else if (resultString.equals("employeeiderror")) {

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onStart() {
				super.onStart();
			}
		});
	}

	/**
	 * Fetches the NotificationManager once and caches it in the field; showNotify depends on this
	 * having run first.
	 */
	public void initNotification(Context context) {
		if (mNotificationManager == null) {
			mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}

	}

	private void showNotify(Context context, String text) {
		int icon = R.drawable.notify;
		CharSequence tickerText = text;
		long when = System.currentTimeMillis();
		mNotification = new Notification(icon, tickerText, when);

		RemoteViews contentView = new RemoteViews(context.getPackageName(),
				R.layout.notification_remind_layout);
		contentView.setTextViewText(R.id.remind_text, text);
		contentView.setTextViewText(R.id.remind_time, DutyReminderReceiver.getCurTime());
		// Auto-cancel removes the notification when tapped, and the immutable PendingIntent opens
		// QiDongActivity.
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
		mNotification.contentView = contentView;

		mNotification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		Intent intent = new Intent(context, QiDongActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_IMMUTABLE);
		mNotification.contentIntent = contentIntent;

		mNotificationManager.notify(NOTIFY_ID, mNotification);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
