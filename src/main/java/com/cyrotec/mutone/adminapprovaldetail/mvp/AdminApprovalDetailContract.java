/*
 * Pairs the presenter and view interfaces of the admin approval detail screen. The view calls
 * presenter methods to load trip, punch-card or leave details and to submit an approval or a
 * rejection with a comment. The presenter reports back through the view's loading and success
 * callbacks.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;

/**
 * 管理员审批详情View和Present的约定
 *
 */

public interface AdminApprovalDetailContract {

    interface Presenter extends BasePresenter{
        //刷新数据
        void refreshData(String id);

        //获取打卡申请数据
        void getPunchcardData(String id);

        /**
         * The presenter sends istrue to the service as a string, for example 1 as "1".
         */
        void adminApprove(int istrue, String comments);

        /**
         * Rejection takes its id as a String, while approval takes an int.
         */
        void adminReject(String eapId, String comments);

        //刷新数据
        void appLeaveDetailRefreshData(String url);

    }

    interface IView extends BaseView<Presenter>{
        //显示加载数据中控件
        void showLoading();
        //隐藏加载数据中控件
        void hideLoading();

        //隐藏提交数据中控件
        void hidePostLoading();

        //刷新成功
        void refreshSuccess(AppTripDetailBean appTripDetailBean);

        void getPunchcardSuccess(PunchcardDetailBean2 punchcardDetailBean);

        /**
         * Called after both an approval and a rejection succeed, each time with the same fixed
         * message.
         */
        void aggreeApplySuccess(String msg);

        //刷新成功
        void appLeaveDetailRefreshDataSuccess(AppLeaveDetailBean appLeaveDetailBean);
    }
}
