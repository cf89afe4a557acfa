/*
 * Pairs the view and the presenter of the user-detail screen. The presenter's submit sends the
 * details, and the view gets showLoading and hideLoading around the request and onSubmitSuccess
 * with the server's description.
 */
package com.cyrotec.mutone.home.person.changeusermsg.contract;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

/**
 * MVP contract of changing one of the user's details.
 */
public interface UserChangeContract {

    interface View2 extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void onSubmitSuccess(String description);
    }

    interface Presenter extends BasePresenter {
        void submit(String authorization, HashMap<String, String> params);
    }
}
