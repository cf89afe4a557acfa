/*
 * The view shows loading, the new head picture address and an upload's result, and it receives a
 * UserBean in saveUserInfo. The presenter's only call needs a token and a timestamp.
 */
package com.cyrotec.mutone.home.person.user.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the user's page: the details shown and the head picture.
 */
public interface UserContract {

    interface UserView extends BaseView<UserPresenter> {
        void showLoading();

        void hideLoading();

        void refreshPhoto(String url);

        void onUploadSuccess(String avatar);

        void saveUserInfo(UserBean userBean);
    }

    interface UserPresenter extends BasePresenter {
        /**
         * Asks for the address of the user's head picture; the view gets it in refreshPhoto.
         */
        void getImageAuthority(String token, String timestamp);
    }
}
