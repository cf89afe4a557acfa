/*
 * Pairs the detail view and presenter: the presenter loads one record by id and the view shows it
 * between loading calls.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the meal ticket record detail screen.
 */
public interface BenefitFoodOrderDetailContract {

    interface BenefitOrderDetailView extends BaseView<DetailPresenter> {
        void showLoading();

        void hideLoading();

        void showDetail(BenefitFoodOrderDetailBean detailBean);
    }

    interface DetailPresenter extends BasePresenter {
        /**
         * The presenter sends billId to the server as the TradeNo query parameter.
         */
        void loadBillDetail(String billId);
    }
}
