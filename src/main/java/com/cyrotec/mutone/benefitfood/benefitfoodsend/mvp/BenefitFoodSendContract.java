package com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;

/**
 * MVP contract of the meal ticket transfer screen: read the meal ticket balance and transfer an
 * amount of it to a colleague.
 */
public interface BenefitFoodSendContract {

    interface BenefitFoodSendContractView extends BaseView<BenefitFoodSendPresenterApi> {
        void onAccountLoaded(AccountResponseBean accountResponseBean);

        void onShowProgress();

        void onHideProgress();

        /**
         * Receives the id of the created record as text, taken from the transfer response.
         */
        void onTransferSuccess(String billId);
    }

    interface BenefitFoodSendPresenterApi extends BasePresenter {
        void requestAccount();

        /**
         * money is passed on as text without parsing.
         */
        void transfer(int receiverEeiId, String money);
    }
}
