package com.cyrotec.mutone.home.person.carpay.presenter;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of paying a parking renewal from the park account.
 */
public interface CarPayContract {

    interface CarPayContractView extends BaseView<CarPayContractPresenter> {
        void showWaitDialog();

        void dismissWaitDialog();

        /**
         * title is the paid order's title answered by payCar.
         */
        void onPaySuccess(String title);

        /**
         * 0 the password is right, 1 it is wrong, anything else the check timed out.
         */
        void onPasswordChecked(Integer code);
    }

    interface CarPayContractPresenter extends BasePresenter {
        /**
         * Every value is sent as a JSON string field, in the order of these parameters.
         */
        void payCar(String contentType, String token, String rad, String plateNumber, String payMoney, String date, String count);

        /**
         * The server's answer code arrives in onPasswordChecked unchanged.
         */
        void checkPayPassword(String contentType, String type, String orderId, String payPassword, String rad, String token);
    }
}
