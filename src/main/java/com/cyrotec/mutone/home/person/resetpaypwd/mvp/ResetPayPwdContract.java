package com.cyrotec.mutone.home.person.resetpaypwd.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of resetting the pay password: the user proves who they are with name and identity
 * number, then sets a new pay password.
 */
public interface ResetPayPwdContract {

    interface ResetPayPwdIView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void showMessage(String msg);

        /**
         * Called only when the server confirms name and identity; a mismatch goes to showMessage
         * instead.
         */
        void onResetSuccess();
    }

    interface Presenter extends BasePresenter {
        /**
         * token, name and identity are posted as form fields.
         */
        void resetPayPwd(String token, String name, String identity);
    }
}
