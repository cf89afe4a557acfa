package com.cyrotec.mutone.home.person.person.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;

import java.util.List;

/**
 * MVP contract of the person tab: its menu and switches, the head picture and the logout.
 */
public interface PersonContract {

    interface PersonContractIView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        /**
         * Called with the menu on success; on failure showEmptyMenu comes instead, followed by
         * onLoadFail.
         */
        void onMenuLoaded(List<AuditingItemBean> data);

        /**
         * The menu could not be had.
         */
        void showEmptyMenu();

        void updateSwitches(List<PersonDataBean> beans);

        void showAvatar(String avatar);

        /**
         * Receives the server's answer string for the new picture.
         */
        void onUploadSuccess(String avatar);

        void onUploadFailed(String message);

        void onLogout();
    }

    interface Presenter extends BasePresenter {
        void loadMenu(String menuId);

        void loadAvatar();

        /**
         * imageBase64 is sent as the JSON field image, beside timestamp.
         */
        void uploadAvatar(String token, String timestamp, String imageBase64);

        void logout(String token, String clientId);
    }
}
