package com.cyrotec.mutone.keepalive;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

/**
 * The service the main screen starts and binds (it is where a version update's download runs);
 * ScheduleService starts it again when it is found stopped.
 */
public class DownloadService extends Service {

    /**
     * A plain Binder. Binding only ties the service's life to the client and offers no methods.
     */
    private final IBinder binder = new Binder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From Android O, a service started with startForegroundService must enter the foreground
        // promptly or the app is stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemUtils.startForeground(this);
        }
        // START_STICKY has the system recreate the service after it is killed, with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
