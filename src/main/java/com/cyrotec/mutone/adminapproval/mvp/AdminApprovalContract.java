package com.cyrotec.mutone.adminapproval.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The administrative approvals list.
 */
public interface AdminApprovalContract {

    interface AdminApprovalView extends BaseView<AdminApprovalPresenter> {

        void showAdminList(List<AdminBean> approvalBeen);

        void showLoading();

        void finishLoading();
    }

    interface AdminApprovalPresenter extends BasePresenter {

        /**
         * One page of the requests, filtered by the values of the filter screen: the request type,
         * the companies (comma separated), the status and the vehicle types; empty values match
         * everything. A keyWord lists instead the requests whose applicant name or code holds it.
         */
        void loadAdminList(int pageIndex, int pageSize, String startDate, String endDate, String applyType,
                           String companyIds, String status, List<String> vehicleTypes, String keyWord);
    }
}
