package com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * Customer service questions: the presenter loads a page, the view shows it.
 */
public interface QuestionContract {

    /**
     * Load failures reach this view through onLoadFail from BaseView, not through a method
     * declared here.
     */
    interface QuestionView extends BaseView<ContractPresenter> {
        void onStartLoading();
        void hideLoading();
        void showQuestions(QuestionBean questionBean);
    }

    interface ContractPresenter extends BasePresenter {
        void loadQuestions(String authorization, String timestamp, int pageIndex, int pageSize);
    }
}
