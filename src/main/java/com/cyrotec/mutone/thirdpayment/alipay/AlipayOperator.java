package com.cyrotec.mutone.thirdpayment.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay payment with the SDK's PayTask off the main thread and reports its resultStatus
 * ("9000" paid, "8000" waiting, anything else not paid) to the PaymentCallback on the main thread.
 */
public class AlipayOperator {

    public interface PaymentCallback {
        void onPayResult(String resultStatus);
    }

    private final Activity activity;
    /**
     * Bound to the main looper, so results reach the callback on the UI thread whichever thread
     * called pay.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PaymentCallback paymentCallback;

    public AlipayOperator(Activity activity) {
        this.activity = activity;
    }

    public void setPaymentCallback(PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    /**
     * Pays an order given as its fields; they are joined as key="value" pairs with '&'.
     */
    public void pay(Map<String, String> order) {
        StringBuilder orderInfo = new StringBuilder();
        for (Map.Entry<String, String> entry : order.entrySet()) {
            if (orderInfo.length() > 0) {
                orderInfo.append('&');
            }
            // Entries come in the map's iteration order. For example, a LinkedHashMap {a=1, b=2}
            // gives a="1"&b="2".
            orderInfo.append(entry.getKey()).append("=\"").append(entry.getValue()).append('"');
        }
        pay(orderInfo.toString());
    }

    /**
     * Pays an order string signed by the server.
     */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment finishes, so it runs on its own thread. true asks
                // the SDK to show its loading.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null result reaches the callback as a null status.
                final String status = result == null ? null : result.get("resultStatus");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is read when the result arrives on the main thread, so a
                        // release before then drops the result.
                        if (paymentCallback != null) {
                            paymentCallback.onPayResult(status);
                        }
                    }
                });
            }
        }, "alipay").start();
    }

    /**
     * Drops the callback, so a result that comes after the screen is gone is not delivered.
     */
    public void release() {
        paymentCallback = null;
        // Also removes results that were already posted but have not run yet.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
