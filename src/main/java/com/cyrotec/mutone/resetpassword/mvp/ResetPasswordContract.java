package com.cyrotec.mutone.resetpassword.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of resetting a forgotten password, shared by its three steps (the phone number, the verification
 * code, the new password); each step answers the results of its own request.
 */
public interface ResetPasswordContract {

    /**
     * Every callback except showLoading and hideLoading has an empty default. Each step's activity
     * then implements only the callbacks its own request reaches.
     */
    interface GetVaiCodeView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        /** The phone number of the employee is known: go on to the verification code. */
        default void navigateToVaiCode(String phoneNumber) {
        }

        default void onVaiCodeSuccess(VaiCodeBean vaiCodeBean) {
        }

        default void onVaiCodeFail(String message) {
        }

        /** A verification code was sent: count down until another may be asked for. */
        default void startCountDown(VaiCodeBean bean) {
        }

        default void showVaiCode(VaiCodeBean bean) {
        }

        default void showMessage(String message) {
        }

        default void onSubmitError(String message) {
        }

        /**
         * Receives the server's data string once the new password is accepted.
         */
        default void onResetSuccess(String result) {
        }
    }

    /**
     * Each request takes gradeCode and companyCode together. The reset also needs the code the
     * user received and the new password.
     */
    interface Presenter extends BasePresenter {
        void getPhoneNumber(String gradeCode, String companyCode);

        void getVaiCode(String gradeCode, String companyCode);

        void resetPassword(String gradeCode, String vaiCode, String password, String companyCode);
    }
}
