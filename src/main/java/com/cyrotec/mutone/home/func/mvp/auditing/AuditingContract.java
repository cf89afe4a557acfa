package com.cyrotec.mutone.home.func.mvp.auditing;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.func.mvp.notice.LimitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The application grid of the functions tab.
 */
public interface AuditingContract {

    /**
     * The view answers loadApplications with onApplicationsLoaded on success and
     * showNoNetIfNoCache on failure, so a cached grid can stay on screen when a request fails.
     */
    interface IView extends BaseView<AuditingContractPresenter> {

        void onApplicationsLoaded(List<AuditingItemBean> applications);

        /** The request failed: show the offline layout unless a cached grid is shown. */
        void showNoNetIfNoCache();

        void onTokenChecked(TokenCheckBean tokenCheckBean);

        void navigateToLogin();

        void onCachedListLoaded(ArrayList<String> arrayList);

        void showDefaultGrid();

        void onApprovalCount(NeedApprovalCountBean bean);

        void onLimitsLoaded(List<LimitBean> limitBeen);

        void onRequestError(ErrorBean errorBean);
    }

    interface AuditingContractPresenter extends BasePresenter {

        /** The applications of the app menu menuId. */
        void loadApplications(String menuId);
    }
}
