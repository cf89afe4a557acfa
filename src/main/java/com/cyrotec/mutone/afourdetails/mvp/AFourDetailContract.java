/*
 * Pairs a presenter with a view. Every presenter action takes aliCode, auditCode and userCode and
 * returns void, and results come back only through the view's callbacks.
 */
package com.cyrotec.mutone.afourdetails.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

public interface AFourDetailContract {
    interface Presenter extends BasePresenter{
        void getAFourDetails(String aliCode, String auditCode, String userCode);

        void refreshData(String aliCode, String auditCode, String userCode);
        /**同意批准*/
        void agreeApply(String aliCode,String auditCode,String userCode,String remarkInfo);
        /**不同意并结束*/
        void disagreeApply(String aliCode,String auditCode,String userCode,String remarkInfo);

        /**添加汇签人及审批人*/
        void addAuditor(String aliCode,String auditCode,String userCode,String remarkInfo, String remarkTel);
        /**取消申请*/
        void cancleAppTrip(String aliCode,String auditCode,String userCode);

        }
    /**
     * Each action has a single success callback here. Agree, disagree and cancel receive a message
     * string, and addAuditorSuccess receives a name and a code.
     */
    interface IView extends BaseView<Presenter>{
        void showLoading();
        void hideLoading();
        /**
         * This is the only callback that carries an AFourDetailBean.
         */
        void getAFourSuccess(AFourDetailBean aFourDetailBean);
        void addAuditorSuccess(String addName,String addCode);
        void aggreeApplySuccess(String message);
        void disaggreeApplySuccess(String message);
        void cancleSuccess(String message);

    }
}
