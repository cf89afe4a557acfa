/*
 * Defines the company filter screen's two sides: the presenter loads companies, and the view
 * receives them, shows or hides a loading state and reports failures through BaseView.
 */
package com.cyrotec.mutone.adminapproval_select.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter screen of the administrative approvals.
 */
public interface AdminSelectContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives the list exactly as the request delivered it.
         */
        void showCompanyList(List<AdminApprovalCompanyBean> companyList);

        void showStringList(ArrayList<String> list);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        void loadCompanies();
    }
}
