package com.cyrotec.mutone.home.person.changepwd.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of changing the login or the pay password. Each screen of it answers the results of its own
 * requests: the login/pay form (ChangePwdFragment) onLoginPwdChanged and onPayPwdChanged, the pay password grid
 * (ChangePayPWDFragment) onModifySuccess and onPwdError.
 */
public interface ChangePayPwdContract {

    /**
     * The callbacks are empty defaults, so each screen overrides only the ones for the requests it
     * sends.
     */
    interface ChangePayPwdView extends BaseView<ChangePayPwdPresenter> {
        void showLoading();

        void hideLoading();

        default void onLoginPwdChanged(String msg) {
        }

        default void onPayPwdChanged(String msg) {
        }

        default void onModifySuccess(String message) {
        }

        default void onPwdError(String message) {
        }
    }

    interface ChangePayPwdPresenter extends BasePresenter {
        void changeLoginPwd(String oldPassword, String newPassword);

        /**
         * changePayPwd and modifyPayPwd send the same request. changePayPwd reports to
         * onPayPwdChanged; modifyPayPwd reports to onModifySuccess or onPwdError.
         */
        void changePayPwd(String token, String timestamp, String newPayPassword, String oldPayPassword);

        void modifyPayPwd(String token, String timestamp, String newPayPassword, String oldPayPassword);
    }
}
