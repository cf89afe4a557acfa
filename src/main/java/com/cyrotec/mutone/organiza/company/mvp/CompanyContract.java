package com.cyrotec.mutone.organiza.company.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * The organisation screen: the departments and employees of one structure.
 */
public interface CompanyContract {

    interface CompanyView extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        /**
         * The presenter never passes null here: a response without data arrives as an empty
         * CompanyBean.
         */
        void showCompanies(CompanyBean companyBean);
    }

    interface Presenter extends BasePresenter {

        /** The structure the screen was opened with ("0": the companies). */
        void loadCompanies();

        /**
         * The id goes out unchanged as the "id" query parameter of GetStructure.
         */
        void loadDepartment(String id);
    }
}
