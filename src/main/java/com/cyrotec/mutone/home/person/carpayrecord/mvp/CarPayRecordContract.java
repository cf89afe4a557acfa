/*
 * The view is told when a page load starts and when it completes, and it receives the record bean.
 * The presenter loads one page by index and size, with rad and a token passed in by the caller.
 */
package com.cyrotec.mutone.home.person.carpayrecord.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the parking payment records.
 */
public interface CarPayRecordContract {

    interface View extends BaseView<Presenter> {
        void onLoadStart();

        void onComplete();

        void onSuccess(CarPayRecordBean recordBean);
    }

    interface Presenter extends BasePresenter {
        void loadCarPayRecord(String pageIndex, String pageSize, String rad, String token);
    }
}
