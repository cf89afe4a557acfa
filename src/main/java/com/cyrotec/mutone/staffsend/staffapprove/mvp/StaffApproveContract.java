package com.cyrotec.mutone.staffsend.staffapprove.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * The staff secondment request form.
 */
public interface StaffApproveContract {

    /**
     * Loading a dictionary and submitting share showLoading and hideLoading. When calls overlap,
     * the first one to end hides the indicator.
     */
    interface StaffApproveContractIView extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        /** The entries of the dictionary asked for. */
        void showStaffList(List<StaffApproveBean> list);

        /** The request was stored under approve_id. */
        void showApproveDetail(String approve_id);
    }

    interface Presenter extends BasePresenter {

        /**
         * On success the view gets the new request's id through showApproveDetail. On failure it
         * gets onLoadFail.
         */
        void submitApprove(HashMap<String, RequestBody> params);

        /**
         * dicType: "CP" companies, "CN" business centres of companyId, "DP" departments, "PT" posts
         * of the given company, centre and department.
         */
        void loadDictionary(String authorization, String rad, String dicType, String companyId, String centerId,
                            String departmentId);
    }
}
