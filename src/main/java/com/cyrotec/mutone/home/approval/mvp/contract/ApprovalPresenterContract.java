package com.cyrotec.mutone.home.approval.mvp.contract;

import com.cyrotec.mutone.base.mvp.BasePresenter;

/**
 * appMenuId reaches the API unchanged, as the menuId query.
 */
public interface ApprovalPresenterContract extends BasePresenter {

    /** Loads the entries of the app menu with the given id. */
    void requestAuditingItems(String appMenuId);
}
