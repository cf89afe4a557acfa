package com.cyrotec.mutone.home.socket;

import com.cyrotec.mutone.home.attendance.mvp.LoginWebSocketResultBean;

/**
 * What the main screen does with the messages of the app session (AppSessionManager).
 */
public interface WebSocketListener {

    /** The server requires a newer app: the session is not reconnected. */
    void onUpdateRequired();

    /**
     * message is the Body's Message, or null when the message had no Body.
     */
    void onShowTip(String message);

    /** A message with a "go and confirm" action. */
    void onConfirmMessage(String message);

    /** A reminder shown in the rich tip dialog (HTML). */
    void onRichTip(String message);

    /** The server asks the app to connect again (e.g. with a refreshed token). */
    void onReconnect();

    /** The result of a login the user started by scanning a web page's code. */
    void onLoginResult(LoginWebSocketResultBean resultBody);
}
