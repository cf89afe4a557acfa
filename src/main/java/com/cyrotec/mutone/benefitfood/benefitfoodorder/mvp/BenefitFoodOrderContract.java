package com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.ArrayList;

/**
 * MVP contract of the meal ticket records list (bills, purchases or transfers, by type).
 */
public interface BenefitFoodOrderContract {

    interface BenefitFoodOrderView extends BaseView<ContractPresenter> {
        void showLoading();

        void hideLoading();

        void showData(ArrayList<BenefitFoodOrderBean> data);
    }

    interface ContractPresenter extends BasePresenter {
        /**
         * page goes out as PageIndex with the presenter's fixed page size; type goes out as Type.
         */
        void getOrderList(int page, int type);
    }
}
