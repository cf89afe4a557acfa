package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The chapters of the employee entry guide.
 */
public interface EmployeeEntryContract {

    /**
     * The presenter replaces a null reply with an empty list, so showEntries never receives null.
     */
    interface EmployeeEntryIView extends BaseView<Presenter> {

        void showEntries(List<EmployeeEntryBean> entries);

        void hideProgress();

        void showProgress();
    }

    /**
     * The three arguments go into the request unchanged.
     */
    interface Presenter extends BasePresenter {

        /** url: the guide's address, from its knowledge base entry. */
        void loadEntryList(String url, String authorization, String timestamp);
    }
}
