package com.cyrotec.mutone.ftwo.reguest.mvp;

import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.base.v3base.BaseView;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoGetWorkFlowMsgBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoInitialInfoBean;

import java.util.List;

/**
 * The F2 request form: what FTwoRequestPresenter hands back to it.
 */
public interface FTwoRequestData extends BaseView {
    /** The new request's code and the user's defaults (currency, rate, account). */
    void onInitialInfoLoaded(FTwoInitialInfoBean initialInfo);

    /** The request's next step and approver. */
    void onWorkFlowLoaded(FTwoGetWorkFlowMsgBean workFlowMsg);

    /** The uploaded files, as annexes. */
    void onAnnexListLoaded(List<AFourRequestBean.AnnexListBean> annexLists);

    /** The form was filed under id. */
    void onReady(int id);
}
