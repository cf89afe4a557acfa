/*
 * Callback that receives the ChatEmojiBean chosen to be sent as a gift.
 */
package com.cyrotec.mutone.websocket.git.face;

import com.cyrotec.mutone.websocket.git.bean.ChatEmojiBean;

/**
 * 礼物的回调接口
 */
public interface SendGiftListener {
    void sendGift(ChatEmojiBean chatEmojiBean);
}
