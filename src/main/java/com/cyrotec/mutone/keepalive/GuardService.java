package com.cyrotec.mutone.keepalive;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keep-alive guard started by the main screen: schedules the periodic ScheduleService job that
 * starts DownloadService again when it has been stopped.
 */
public class GuardService extends Service {

    static final int JOB_ID = 1001;
    /**
     * 15 * 60 * 1000 = 900000 ms, the shortest period JobScheduler accepts for a periodic job.
     */
    static final long PERIOD_MS = 15 * 60 * 1000L;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getSystemService may return null. In that case no job is scheduled.
        if (scheduler != null) {
            // Scheduling under the same JOB_ID replaces the earlier job, so repeated starts leave
            // a single periodic job.
            scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(this, ScheduleService.class))
                    .setPeriodic(PERIOD_MS)
                    .build());
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable. It is only started.
        return null;
    }
}
