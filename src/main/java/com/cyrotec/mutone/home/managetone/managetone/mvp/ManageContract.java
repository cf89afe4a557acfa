/*
 * Pairs the management view and presenter. The presenter offers two requests, for the list and for
 * an open token. The view has loading hooks and one success callback per request.
 */
package com.cyrotec.mutone.home.managetone.managetone.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

public interface ManageContract {

    interface IView extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        void getDataSuccess(List<Managetonebean> beans);

        void getOpenTokenSuccess(OpenTokenBean bean);

    }

    interface Presenter extends BasePresenter {

        void getData(String token);

        void getOpenToken(String token ,String loginId);
    }
}
