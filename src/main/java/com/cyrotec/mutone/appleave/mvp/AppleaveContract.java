package com.cyrotec.mutone.appleave.mvp;

import com.cyrotec.mutone.appleave.mvp.bean.AppleaveBean;
import com.cyrotec.mutone.appleave.mvp.bean.TotalTimeResponse;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP contract of the leave request.
 */
public interface AppleaveContract {

    interface LeaveView extends BaseView<LeavePresenter> {
        /** type 1: loading, 2: submitting. */
        void showLoading(int type);

        /**
         * Ends the loading shown by showLoading, for both types.
         */
        void hideLoading();

        void showLeaveTypes(List<AppleaveBean.LeaveStatisticModelBean> list);

        void showTotalTime(TotalTimeResponse response);

        /**
         * The deduction for the days asked in loadPerformance.
         */
        void showPerformance(double performance);

        /** The check found nothing to warn of: the request goes out. */
        void onConfirmSubmit(String message);

        /** The check found something the user must confirm first. */
        void showConfirmDialog(String checkStateMsg);

        /** The request was filed under approvalId. */
        void onSubmitSuccess(String approvalId);
    }

    interface LeavePresenter extends BasePresenter {
        void loadLeaveTypes();

        /** The leave already taken in the month of startTime. */
        void loadTotalTime(String startTime);

        /** The performance deducted for the given number of days. */
        void loadPerformance(String days);

        /** Checks the period against the user's attendance before the request is sent. */
        void checkLeave(String loginId, String startTime, String endTime);

        /**
         * The params become the request body as they are.
         */
        void submitLeave(Map<String, Object> params);

        /**
         * The params go out as JSON in a part named "data"; each files key names its own part.
         */
        void submitLeaveWithFiles(Map<String, Object> params, Map<String, RequestBody> files);
    }
}
