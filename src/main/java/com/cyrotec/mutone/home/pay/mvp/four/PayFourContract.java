package com.cyrotec.mutone.home.pay.mvp.four;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;

import java.util.Date;
import java.util.List;

/**
 * MVP contract of the pay tab: pay code time, balances, four-digit code payment and the meal
 * (benefit food) entry.
 */
public interface PayFourContract {

    interface PayFourView extends BaseView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showAccount(AccountResponseBean account);

        /**
         * date is the server time; its millis are also stored as client_time.
         */
        void onServerTime(Date date);

        /**
         * Called instead of onLoadFail when the server time cannot be loaded; the stored time pair
         * is then left unchanged.
         */
        void onCodeGenerateFail();

        /**
         * Never called on failure, so the current items stay in place.
         */
        void setAuditingItems(List<AuditingItemBean> auditingItems);

        void startFourCodePay(PayFourBean payFourBean);

        /**
         * object is the whole LowerCaseProtocolWholeV4 answer of the payment.
         */
        void onPayResult(Object object);

        /**
         * result is the account's isApproveHyRule flag.
         */
        void onApproveResult(boolean result);

        void openBenefitFood();
    }

    interface PayFourPresenterContract extends BasePresenter {
        void loadServerTime();

        void loadAccount();

        void loadAuditingItems(String menuId);

        void queryFourCode(String code);

        void payFourCode(int parkId, String code);

        void checkBenefitApprove();
    }
}
