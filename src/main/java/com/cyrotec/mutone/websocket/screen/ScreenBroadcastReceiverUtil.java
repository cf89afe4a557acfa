/*
 * Registers one receiver on the application context for four system actions and passes each one to
 * the matching listener method. startObserver sets the listener and registers the receiver;
 * endObserver clears the listener and unregisters the receiver. The listener field also serves as
 * the registered flag, so endObserver does nothing while no listener is set.
 */
package com.cyrotec.mutone.websocket.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the screen turns on or off, when the user unlocks it, and when the Home key closes the app's windows,
 * from startObserver until endObserver.
 */
public class ScreenBroadcastReceiverUtil {

    public interface ScreenStateListener {
        void onHomePressed();

        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    /**
     * The application context, so registering and unregistering happen on the same context
     * whichever screen made this object.
     */
    private final Context context;
    private ScreenStateListener listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Broadcasts that arrive after endObserver cleared the listener are dropped.
            if (listener == null) return;
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)
                    && "homekey".equals(intent.getStringExtra("reason"))) {
                // Close-system-dialogs broadcasts with any other reason extra, or with none, are
                // ignored; only the homekey reason counts as a Home press.
                listener.onHomePressed();
            }
        }
    };

    public ScreenBroadcastReceiverUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startObserver(ScreenStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(receiver, filter);
    }

    public void endObserver() {
        // Returning here avoids unregistering a receiver that is not registered, which Android
        // rejects with an IllegalArgumentException.
        if (listener == null) return;
        listener = null;
        context.unregisterReceiver(receiver);
    }
}
