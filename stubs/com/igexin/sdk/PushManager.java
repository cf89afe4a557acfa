// Stand-in for GeTui's PushManager (com.igexin.sdk, a push SDK not served by any registry):
// plain; no push service is started, so there is no client id and no feedback is sent.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
    }

    /** No push service runs here, so no client id is ever assigned. */
    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
