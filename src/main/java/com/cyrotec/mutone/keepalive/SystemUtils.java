/*
 * Static helpers for two tasks. One checks whether a process with a given name is among the
 * running app processes and logs the result under "NotificationLaunch". The other moves a Service
 * to the foreground with a minimal-importance notification on a "keepalive" channel.
 */
package com.cyrotec.mutone.keepalive;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.cyrotec.mutone.R;

import java.util.List;

public class SystemUtils {

  public static boolean isAppAlive(Context context, String packageName) {
    boolean isAppRunning = false;
    //拿到系统的Service
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    //拿到所有的运行的进程  ， 都说明了应用就是拿到系统当前运行的appliation并且进行比较
    List<ActivityManager.RunningAppProcessInfo> pids = activityManager.getRunningAppProcesses();

    // processName must equal packageName exactly, so a secondary process such as "pkg:remote" does
    // not match. The loop stops at the first match.
    for (int i = 0; i < pids.size(); i++) {
      ActivityManager.RunningAppProcessInfo info = pids.get(i);

      //找到对应的处理进程
      if (info.processName.equals(packageName)) {
        isAppRunning = true;
        Log.i("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
        break;
      }
    }


    if (!isAppRunning) {
      Log.i("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
    }

    return isAppRunning;
  }


  //开启一个服务的前台保活
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static void startForeground(Service service) {
    // Uses a fixed notification id 12359 with a minimal channel Notification; the id must not be 0 or
    // startForeground throws.
    NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    // On later calls, re-creating the existing "keepalive" channel with the same values performs
    // no operation, so this method can run on every service start.
    manager.createNotificationChannel(new NotificationChannel("keepalive", "keepalive", NotificationManager.IMPORTANCE_MIN));
    Notification notification = new Notification.Builder(service, "keepalive")
        .setSmallIcon(R.drawable.push)
        .build();
    // Because the id is fixed, repeated calls update one notification instead of adding new ones.
    service.startForeground(12359, notification);
  }

}
