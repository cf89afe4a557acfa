package com.cyrotec.mutone.specialcoupons.activate.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the special coupon activation screen: the cities with their parks, and
 * activating a coupon for a person at a park.
 */
public interface ActivateCouponsContract {

    interface ActivateCouponsContractIView extends BaseView<ActivateCouponsContractPresenter> {
        void showLoading();

        void dismissLoading();

        /**
         * ActivateCouponsPresenter never passes null here: a null list from the server arrives as
         * an empty one.
         */
        void onCitiesLoaded(List<ItemBean> cities);

        /**
         * Receives the same cardType that was passed to activate.
         */
        void onActivateSuccess(int cardType);
    }

    interface ActivateCouponsContractPresenter extends BasePresenter {
        void loadCities();

        void activate(int cardType, String userCode, String name, String phone, String idCard, int parkCode);
    }
}
