package com.cyrotec.mutone.home.approval.mvp.contract;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.func.mvp.notice.LimitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * View of the approval tab: the grid of approval entries that the presenter loads for the
 * "Approve" app menu.
 */
public interface ApprovalContractIView extends BaseView<ApprovalPresenterContract> {

    /**
     * Called only after a successful load; failures go to onEmptyData, then onLoadFail.
     */
    void showAuditingItems(List<AuditingItemBean> itemList);

    /** The menu could not be loaded. */
    void onEmptyData();

    /**
     * Takes an ArrayList rather than a List, so callers must pass that type.
     */
    void onApprovalTypes(ArrayList<String> selectedTypes);

    void onNoApprovalTypes();

    void onLimitList(List<LimitBean> limitBeans);

    void onOaListError(ErrorBean errorBean);
}
