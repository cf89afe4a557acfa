package com.cyrotec.mutone.qc.zxing.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the scan-to-pay screens. The scan screen and its web form take different
 * callbacks of the view, so each callback has an empty default.
 */
public interface ScanContract {

    interface ScanView extends BaseView<ScanPresenter> {
        void showLoading();

        void hideLoading();

        /**
         * The goods and price behind code; the view asks the user to confirm the payment.
         */
        default void onGoodPriceResult(ScanGoodPriceResultBean bean, String code) {
            showGoodPrice(bean, code);
        }

        default void showGoodPrice(ScanGoodPriceResultBean bean, String payMark) {
        }

        /**
         * object is the whole LowerCaseProtocolWholeV4 answer of the payment.
         */
        default void onPayResult(Object object) {
            onDataReceived(object);
        }

        default void onDataReceived(Object data) {
        }

        /**
         * Forwards to showScanResult.
         */
        default void onScanBean(ScanBean scanBean) {
            showScanResult(scanBean);
        }

        default void showScanResult(ScanBean bean) {
        }

        /**
         * Forwards to onPaySuccess.
         */
        default void onScanBeanDone(ScanBean scanBean) {
            onPaySuccess(scanBean);
        }

        default void onPaySuccess(ScanBean bean) {
        }
    }

    interface ScanPresenter extends BasePresenter {
        void handleQrCode(String qrCode);

        void pay(String qrCode, float payMoney);
    }
}
