package com.cyrotec.mutone.contact.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;

import java.util.List;

/**
 * Contact lists (company, department, common and recent contacts), the organisation structure
 * and the contact search. The screens implement the callbacks they show; the others do nothing.
 */
public interface ContactContract {

    /**
     * showLoading and hideLoading have no default, so every view must implement them. The
     * presenter calls them around each request except loadStructInfos.
     */
    interface ContactView extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        /** A list of contacts: the company's, a department's, the common or the recent ones. */
        default void showContacts(List<ContactModel> contacts) {
        }

        default void showMoreContacts(List<ContactModel> contacts) {
        }

        /** The departments and employees of one structure (loadDepartment). */
        default void showCompanies(CompanyBean company) {
        }

        /**
         * Called right after showCompanies with the same CompanyBean, which may be null.
         */
        default void showCompany(CompanyBean company) {
        }

        default void onCompanyLoaded(CompanyBean company) {
        }

        /** The user's own structure chain, top down (loadStructInfos), as a CompanyBean's depList. */
        default void showCompanyInfo(CompanyBean company) {
        }

        /**
         * Called after showCompanyInfo with the raw chain. The list is never null; it is empty
         * when the server sends none.
         */
        default void showStructInfos(List<CompanyBean.structInfosEntity> structInfos) {
        }

        default void onStructInfosLoaded(List<CompanyBean.structInfosEntity> structInfos) {
        }

        /**
         * Only loadCompanyContacts calls this, after showContacts, with the same list.
         */
        default void onContactsLoaded(List<ContactModel> contacts) {
        }

        /** The contacts whose name or employee code holds the searched text (searchContact). */
        default void showSearchResults(List<ContactModel> contacts) {
        }

        /**
         * searchContact calls showSearchResults, this and then showFilteredContacts, all with the
         * same list object.
         */
        default void showSearchResult(List<ContactModel> contacts) {
        }

        default void showFilteredContacts(List<ContactModel> contacts) {
        }
    }

    interface Presenter extends BasePresenter {
    }

    interface ContactPresenter extends Presenter {

        /** The common contacts of the user. */
        void loadContacts();

        /** The common contacts, for the picker's second tab. */
        void loadTopContacts();

        /** The contacts handed to the screen (ContactModule's list). */
        void loadRecentContacts();

        /** Everyone in the user's company. */
        void loadCompanyContacts();

        /** The employees of the module's structure id. */
        void loadDepartmentContacts();

        /** The departments and employees of structure id ("0": the companies). */
        void loadDepartment(String id);

        /** The structure chain of the user. */
        void loadStructInfos(String userId);

        /**
         * pageIndex and pageSize go to the server as text.
         */
        void searchContact(String keyword, String pageIndex, String pageSize);
    }
}
