package com.cyrotec.mutone.keepalive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the step-counting service the main screen starts: the device's step sensor is not
 * rebuilt here; the service only stays started.
 */
public class StepService extends Service {

    /**
     * Does no work. START_STICKY keeps it started and has it recreated after a kill.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Not bindable.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
