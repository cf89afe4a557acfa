/*
 * One shared manager runs the session: connect replaces any earlier socket, and close and clear
 * end it. isDisconnected tells callers whether they must connect again. connect, close and
 * isDisconnected take the instance lock around subscription and ended, while the Rx callbacks set
 * ended on the main thread. Each text that arrives is parsed and handed to the listener set
 * through setListener.
 */
package com.cyrotec.mutone.home.socket;

import com.cyrotec.mutone.home.attendance.mvp.LoginWebSocketResultBean;
import com.cyrotec.mutone.websocket.rj_websocket.RxWebSocketUtil;
import com.cyrotec.mutone.websocket.rj_websocket.WebSocketInfo;
import com.google.gson.Gson;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The app session: one websocket to the server (the base info's webSocketUrl) while the main screen
 * lives. Each message is JSON {"Type": ..., "Body": {"Title", "Message", ...}}; its Type picks the
 * listener call (UpdateRequired, Tip, Confirm, RichTip, Reconnect, LoginResult).
 */
public class AppSessionManager {

    /**
     * An eager singleton: every caller of getInstance shares this one session.
     */
    private static final AppSessionManager INSTANCE = new AppSessionManager();

    private final Gson gson = new Gson();
    private Subscription subscription;
    /**
     * Starts as true, so a manager that has never connected counts as ended.
     */
    private boolean ended = true;
    private WebSocketListener listener;

    public static AppSessionManager getInstance() {
        return INSTANCE;
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public synchronized void connect(String url) {
        // Closing first means repeated connect calls never leave an older subscription of this
        // manager open.
        close();
        // Cleared before subscribing, so isDisconnected reports false while the socket is still
        // opening.
        ended = false;
        subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(url)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Set when the stream completes or fails, so the next isDisconnected
                        // returns true and the caller can connect again.
                        ended = true;
                    }
                })
                .subscribe(new Action1<WebSocketInfo>() {
                    @Override
                    public void call(WebSocketInfo info) {
                        // Open events are skipped; only the other events have their text
                        // dispatched.
                        if (!info.isOpen()) dispatch(info.getText());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is not passed on; it only marks the session as ended.
                        ended = true;
                    }
                });
    }

    /** True when no session is open or being opened. */
    public synchronized boolean isDisconnected() {
        // Example: after connect and before any end, subscription is set and ended is false, so
        // the result is false. After close, subscription is null, so the result is true.
        return subscription == null || ended;
    }

    public synchronized void close() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        ended = true;
    }

    /** Ends the session and forgets the listener (logging out). */
    public void clear() {
        close();
        listener = null;
    }

    private void dispatch(String text) {
        // If the text is not valid JSON, Gson throws here inside the subscriber. RxJava then sends
        // that to the error action, which marks the session ended.
        LoginWebSocketResultBean message = gson.fromJson(text, LoginWebSocketResultBean.class);
        // The listener is read once into a local, so a concurrent clear cannot null it between the
        // check and the call.
        WebSocketListener l = listener;
        // A missing listener, a null parse result (Gson gives null for empty text) or a missing
        // Type drops the message silently.
        if (l == null || message == null || message.getType() == null) return;
        // Only Body.Message reaches the text callbacks. Example:
        // {"Type":"Tip","Body":{"Message":"Hi"}} calls onShowTip("Hi"), and a message with no Body
        // passes null.
        String body = message.getBody() == null ? null : message.getBody().getMessage();
        switch (message.getType()) {
            case "UpdateRequired":
                l.onUpdateRequired();
                break;
            case "Tip":
                l.onShowTip(body);
                break;
            case "Confirm":
                l.onConfirmMessage(body);
                break;
            case "RichTip":
                l.onRichTip(body);
                break;
            case "Reconnect":
                l.onReconnect();
                break;
            case "LoginResult":
                // The login result gets the whole parsed message, not just its text.
                l.onLoginResult(message);
                break;
            // Types this switch does not list are ignored.
            default:
                break;
        }
    }
}
