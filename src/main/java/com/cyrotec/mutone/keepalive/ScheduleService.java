/*
 * Scheduled job that restarts DownloadService when ServiceAliveUtils finds it is not running. It
 * uses startForegroundService on Android O and later, and startService on older versions.
 */
package com.cyrotec.mutone.keepalive;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScheduleService extends JobService {

  private static final String TAG = ScheduleService.class.getSimpleName();

  @Override public boolean onStartJob(JobParameters params) {
    //需要检测某一个service是否在运行 ,如果不在运行   则启动唤醒
    if (ServiceAliveUtils.isServiceAlice(getApplication()) == false) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Log.d(TAG, "onStartCommand");
        startForegroundService(new Intent(this, DownloadService.class));
      } else {
        startService(new Intent(this, DownloadService.class));
      }
    }
    // Returning false tells the scheduler the job is already done, because the start call leaves
    // no background work pending.
    return false;
  }

  @Override public boolean onStopJob(JobParameters params) {
    // False means the job is not rescheduled after a stop.
    return false;
  }
}
