/*
 * PaySettingPresent drives this view: it shows and hides loading around each request, calls
 * onFreePayInfo with the settings read, and calls onSettingSaved with the server's message after a
 * save.
 */
package com.cyrotec.mutone.home.person.paysetting.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the pay settings.
 */
public interface PaySettingContract {

    interface PaySettingContractView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void onFreePayInfo(PayFreeBean bean);

        void onSettingSaved(String msg);
    }

    interface Presenter extends BasePresenter {
        void requestPayFreeInfo();

        void savePayFreeInfo(PayFreeBean payFreeBean);
    }
}
