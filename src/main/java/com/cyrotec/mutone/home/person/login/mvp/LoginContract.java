package com.cyrotec.mutone.home.person.login.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

/**
 * MVP contract of the login screen: the presenter sends the login form, the view stores the tokens it
 * gets back and goes on to the user's base info.
 */
public interface LoginContract {

    /**
     * LoginPresenter calls showLoading and hideLoading around the request, onLoginV4Success on
     * success and onLoadFail on error.
     */
    interface LoginContractIView extends BaseView<LoginPresenter> {
        void showLoading();

        void hideLoading();

        void onLoginSuccess(LoginBean loginBean);

        void onLoginV4Success(LoginV4Bean loginV4Bean);
    }

    /**
     * Has the same simple name as the class LoginPresenter, which implements it as
     * LoginContract.LoginPresenter.
     */
    interface LoginPresenter extends BasePresenter {
        /**
         * params: companyCode, employeeCode/loginid, password/pwd, uniquecode, mutoneversion, ...
         */
        void login(HashMap<String, String> params);
    }
}
