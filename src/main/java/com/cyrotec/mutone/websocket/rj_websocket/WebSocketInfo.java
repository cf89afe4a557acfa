package com.cyrotec.mutone.websocket.rj_websocket;

/**
 * One event of a websocket connection: it opened (text null) or a text message came.
 */
public class WebSocketInfo {
    private final boolean open;
    private final String text;

    /**
     * Events are built only in this package. open is true only for the first event, whose text is
     * null.
     */
    WebSocketInfo(boolean open, String text) {
        this.open = open;
        this.text = text;
    }

    public boolean isOpen() {
        return open;
    }

    /** The text message; null for the open event. */
    public String getText() {
        return text;
    }
}
