/*
 * Pairs the view and presenter of a guide chapter page. The presenter loads one page, and the view
 * shows progress around the request and then the result or the failure.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * One chapter of the employee guide, page by page.
 */
public interface EmployeeGuidanceContract {

    interface View2 extends BaseView<Presenter> {

        void showProgress();

        void hideProgress();

        void showGuidance(EmployeeGuidanceBean bean);
    }

    interface Presenter extends BasePresenter {

        /**
         * The arguments pass straight through as the API query. pageIndex counts from 1.
         */
        void loadGuidance(int catalogId, String timestamp, int pageIndex, int pageSize, String token);
    }
}
