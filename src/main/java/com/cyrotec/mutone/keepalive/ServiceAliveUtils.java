/*
 * Checks whether DownloadService is running by looking for its fully qualified class name in the
 * ActivityManager's list of running services.
 */
package com.cyrotec.mutone.keepalive;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

/**
 * description：Service的工具
 */
public class ServiceAliveUtils {

  //首先获取当前application中的服务的状态
  public static boolean isServiceAlice(Application application) {
    //从activity中获取系统服务然后进行判断
    ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager != null) {
      // Integer.MAX_VALUE requests every running service without a cap.
      List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
      boolean isServiceAlice = false;
      for (ActivityManager.RunningServiceInfo serviceInfo : serviceInfos) {
        if ("com.cyrotec.mutone.keepalive.DownloadService".equals(serviceInfo.service.getClassName())) {
          isServiceAlice = true;
        }
      }
      return isServiceAlice;
    }
    // With no ActivityManager the service counts as alive, so ScheduleService does not start it.
    return true;
  }
}
