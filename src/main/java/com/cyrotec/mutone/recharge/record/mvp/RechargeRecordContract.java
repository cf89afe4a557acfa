/*
 * Pairs the record view and presenter. The view receives its presenter through BaseView's
 * setPresenter and shows loading and a list of records.
 */
package com.cyrotec.mutone.recharge.record.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the recharge records.
 */
public interface RechargeRecordContract {

    interface RechargeRecordView extends BaseView<RechargeRecordPresenter> {
        void showLoading();

        void hideLoading();

        void showRecords(List<RechargeRecordBean> rechargeRecordBeans);
    }

    interface RechargeRecordPresenter extends BasePresenter {
        /**
         * The presenter forwards the arguments unchanged to the records query, where pageIndex and
         * pageSize become PageIndex and PageSize.
         */
        void loadRecords(String token, String rad, String type, String startTime, String endTime, int pageIndex, int pageSize);
    }
}
