package com.cyrotec.mutone.punchcard.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Contract of the missed-punch application.
 */
public interface PunchcardContract {

    interface PunchcardContractView extends BaseView<PunchcardContractPresenter> {

        void showLoading();

        void hideLoading();

        /**
         * Receives the month's count and limit, as loaded by loadPunchcardCount.
         */
        void onCountLoaded(PunchcardCount count);

        /** the check passed: submit now */
        void onAuthorized(String authorization);

        /** the check passed with a warning the user confirms first */
        void onRequireConfirm(String content);

        /**
         * approvalId is the string the server returns for the new application.
         */
        void onSubmitSuccess(String approvalId);
    }

    interface PunchcardContractPresenter extends BasePresenter {

        /** date "yyyy-MM-dd": the month whose applications are counted */
        void loadPunchcardCount(String authorization, String date);

        /**
         * Answers through onAuthorized, onRequireConfirm or onLoadFail, chosen by the server's sub
         * code.
         */
        void checkSubmit(String authorization, String eiId, String date, String reasonType);

        /**
         * Sends data as one JSON body; submitWithPictures sends it as a "data" part beside the
         * pictures.
         */
        void submit(Map<String, Object> data);

        void submitWithPictures(Map<String, Object> data, Map<String, RequestBody> pictures);
    }
}
