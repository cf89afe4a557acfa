/*
 * Pairs the view and presenter roles for fetching the server time: the presenter's getDataTime
 * drives the view's loading indicator and then either success with a Date or failure.
 */
package com.cyrotec.mutone.socket_pay.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.Date;

public interface ServiceContract {
    interface IView extends BaseView<Presenter> {
        void getDataTimeSuccess(Date date);
        void showLoading();
        void hideLoading();
        void getDataTimeFail();
    }

    interface Presenter extends BasePresenter {
        void getDataTime(String type);
    }

}
