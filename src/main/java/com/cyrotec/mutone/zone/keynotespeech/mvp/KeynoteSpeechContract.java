/*
 * Contract between the subject page and its presenter. Each presenter method makes one request,
 * and the presenter answers through the matching view callback.
 */
package com.cyrotec.mutone.zone.keynotespeech.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;

import java.util.List;

/**
 * A subject's page: its header, menu, posts, following and thumbs-up.
 */
public interface KeynoteSpeechContract {

    /**
     * Callbacks the presenter calls with results. Failures go to onLoadFail from BaseView, and the
     * thumbs-up, cancel and delete callbacks echo back the id the request was sent with.
     */
    interface KeynoteSpeechView extends BaseView<ContractPresenter> {
        void showLoading();
        void hideLoading();
        void showSubject(SubjectBean subject);
        void showAccords(List<AccordBean> accordList);
        /**
         * Receives the whole list response, not just its items, and only when the response's
         * isSuccess() is true.
         */
        void showDynamicList(CapitalListProtocolCommandsZoo<DynamicBean> dynamicList);
        void onFollowSuccess();
        void onUnfollowSuccess();
        void onThumbUpSuccess(String id);
        void onThumbCancelSuccess(String id);
        void onDynamicDeleted(String id);
    }

    interface ContractPresenter extends BasePresenter {
        void loadSubject(String token, String subjectId);

        void loadAccords(String token, String spaceId, String subjectId);

        void loadDynamicList(String token, String lastId, String spaceId, String subjectId);

        void follow(String token, String subjectId);

        void unfollow(String token, String subjectId);

        void thumbUp(String token, String id);

        void cancelThumbUp(String token, String id);

        void deleteDynamic(String token, String id);
    }
}
