/*
 * Pairs the knowledge list screen with its presenter: the presenter fetches one page and drives
 * the view's progress and data calls.
 */
package com.cyrotec.mutone.home.func.mvp.knowledge;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The knowledge base list.
 */
public interface KnowledgeContract {

    interface IView extends BaseView<KnowledgePresenter> {

        void showProgress();

        void hideProgress();

        /**
         * KnowledgePresenter passes an empty list here, never null.
         */
        void showData(List<KnowleageBean> data);
    }

    interface KnowledgePresenter extends BasePresenter {

        void getKnowledgeList(String token, int pageIndex, int pageSize);
    }
}
