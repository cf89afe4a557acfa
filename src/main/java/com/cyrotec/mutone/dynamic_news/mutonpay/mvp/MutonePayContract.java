package com.cyrotec.mutone.dynamic_news.mutonpay.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * Pay messages of the news tab: the view shows each page, the presenter loads it.
 */
public interface MutonePayContract {

    /**
     * Load failures reach the view through onLoadFail from BaseView, not through a method declared
     * here.
     */
    interface View2 extends BaseView<Presenter> {
        void showPayList(MutonePayBean bean);
        void hideLoadProgress();
        void showLoadProgress();
    }

    interface Presenter extends BasePresenter {
        void loadPayList(String token, int pageIndex, int pageSize);
    }
}
