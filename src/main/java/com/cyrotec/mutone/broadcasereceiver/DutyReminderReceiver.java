/*
 * Handles the app's reminder and boot broadcasts. A reminder action on a non-weekend day vibrates
 * the phone for one second and posts a notification that opens MainActivity. A boot broadcast
 * starts AutoDakaService. The notification manager is cached in a field by initNotification, which
 * must run before showNotify because showNotify uses it without a null check.
 */
package com.cyrotec.mutone.broadcasereceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.util.Log;
import android.widget.RemoteViews;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.activity.AutoDakaService;
import com.cyrotec.mutone.activity.MainActivity;
import com.cyrotec.mutone.util.GetDate;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DutyReminderReceiver extends BroadcastReceiver {
	
	/**
	 * A fixed id means each new reminder replaces any reminder notification still showing, rather
	 * than stacking a second one.
	 */
	private static final int NOTIFY_ID = 1;
	static final String TAG = "DutyReminderReceiver";
	NotificationManager mNotificationManager;
	Notification mNotification;

	private final String ACTION_BOOT = "android.intent.action.BOOT_COMPLETED";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.e(TAG, "action" + action);
		// Both reminder actions are handled the same way; any other action except boot is ignored.
		if (action.equals("com.action.reminder") || action.equals("com.action.reminder.off")) {
			// reminders ring on working days only
			if (!isZhouMou()) {
				showAllNotify(context);
			}
		} else if (action.equals(ACTION_BOOT)) {
			startAutoService(context);
		}
    }
	
	public static void startAutoService(Context context) {
		Intent it = new Intent(context, AutoDakaService.class);
		context.startService(it);
	}

	//是否是周末（周六或周日）
	public boolean isZhouMou() {
		String weekString = GetDate.getXingqi();
		if(weekString != null) {
			// Only these two exact strings count as weekend, so a null or any other value from
			// GetDate is treated as a working day and the reminder is shown.
			if(weekString.equals("天")||weekString.equals("六")) {
				return true;
			}
		}
		return false;
	}

	public void showAllNotify(Context context) {
		//加载系统震动服务,震动1秒  
		Vibrator vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(1000);

		// The order matters: initNotification fills mNotificationManager, which showNotify then
		// dereferences directly.
		initNotification(context);
		showNotify(context);
	}
	
	//获取通知管理器
    public void initNotification(Context context){    
	    //得到通知的Manger
	    if(mNotificationManager == null) {
	    	mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);     
	    }
    }
	
	//显示通知
    private void showNotify(Context context){    
	    //创建一个通知
	    int icon = R.drawable.notify;
	    CharSequence tickerText = "考勤时间到了";
	    long when = System.currentTimeMillis();
	    mNotification = new Notification(icon,tickerText,when);    
	    //创建视图
	    RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_remind_layout);  
	    // 指定个性化视图中的内容
		contentView.setTextViewText(R.id.remind_text, "考勤时间到了");
		contentView.setTextViewText(R.id.remind_time, getCurTime());
	    //设置通知的视图
		mNotification.flags = Notification.FLAG_AUTO_CANCEL ;
	    mNotification.contentView = contentView;
	    mNotification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		Intent intent = new Intent(context,MainActivity.class);    
	    // Request code 0 and FLAG_IMMUTABLE give a fixed PendingIntent that opens MainActivity
	    // when the notification is tapped.
	    PendingIntent contentIntent = PendingIntent.getActivity(context , 0 , intent , PendingIntent.FLAG_IMMUTABLE);    
	    mNotification.contentIntent = contentIntent;
	    mNotificationManager.notify(NOTIFY_ID,mNotification);
	    
    }
    
  //获得当前的系统时间
    public static String getCurTime() {
  	  // Formats as 24-hour hours and minutes, so 2:05 PM shows as "14:05".
  	  SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("HH:mm");    
        return sDateFormat.format(new    Date());
    }
}
