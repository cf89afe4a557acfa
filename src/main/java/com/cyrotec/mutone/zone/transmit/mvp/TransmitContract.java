/*
 * Pairs the forward screen with a presenter whose transmit call sends the post id, space, subject
 * and message. The presenter answers through onTransmitSuccess, and showLoading and hideLoading
 * run around the request.
 */
package com.cyrotec.mutone.zone.transmit.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * Forwarding a post with a message.
 */
public interface TransmitContract {

    interface TransmitView extends BaseView<Presenter> {
        void onTransmitSuccess(String message);
        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void transmit(String contentType, String token, String id, String spaceId, String subjectId, String content);
    }
}
