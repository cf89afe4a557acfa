package com.cyrotec.mutone.contactdetails.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * A contact's details, their part-time posts, and adding them to or removing them from the
 * user's common contacts.
 */
public interface ContactDetailsContract {

    interface ContactDetailsContractIView extends BaseView<Presenter> {

        /**
         * Inline loading for the card; hideLoading follows on success and on error alike.
         */
        void showLoading();

        void hideLoading();

        /**
         * Blocking dialog for adding or removing; dismissFragment ends it whatever the outcome.
         */
        void showLoadingDialog();

        void dismissFragment();

        void showContactInfo(ContactInfoBean contactInfoBean);

        void showPartList(List<ContactInfoBean.PartListBean> partList);

        void onContactStateChanged(boolean state);

        void showAddSuccess(String successTip);

        void showDeleteSuccess(String successTip);
    }

    interface Presenter extends BasePresenter {

        /** The card of the employee with this employee number. */
        void loadContactDetails(String gradeCode);

        /** Whether the contact (the module's eeiid) is one of the user's common contacts. */
        void checkContactState();

        /**
         * userId picks whose part-time posts come back.
         */
        void loadPartList(String userId);

        /** Removes the employee gradeCode from the user's common contacts. */
        void requestGrade(String gradeCode);

        /**
         * Adding needs both ids; removal needs only gradeCode.
         */
        void addContact(String loginId, String gradeCode);
    }
}
