package com.cyrotec.mutone.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service that the screens hand to PushManager.initialize (GeTuiIntentService receives the
 * messages). The push SDK's stand-in keeps no push connection, so this service has no work of its own.
 */
public class GeTuiPushService extends Service {

    /**
     * Returning null refuses every bind request to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
