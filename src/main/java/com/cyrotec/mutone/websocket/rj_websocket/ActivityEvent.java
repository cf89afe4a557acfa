package com.cyrotec.mutone.websocket.rj_websocket;

/**
 * The lifecycle steps a screen tells its websocket subscriptions about.
 */
public enum ActivityEvent {
    /**
     * Each constant's name, spelling included, is its name() string.
     */
    onCreate,
    onDestory
}
