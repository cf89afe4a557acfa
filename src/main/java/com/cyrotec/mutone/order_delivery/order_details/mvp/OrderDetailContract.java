package com.cyrotec.mutone.order_delivery.order_details.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the delivery order list: the user's orders page by page, and charging an order
 * back.
 */
public interface OrderDetailContract {

    interface DetailView extends BaseView<DetailPresenter> {
        void showLoading();

        void hideLoading();

        void showDetails(List<DetailBean> beanList);

        void onChargeBack(String msg);
    }

    interface DetailPresenter extends BasePresenter {
        /**
         * The paging values are strings and go to the API as given.
         */
        void getOrderDetails(String authorization, String orderId, String pageIndex, String pageSize);

        /**
         * commBill is the bill to charge back. The server's message comes back through
         * onChargeBack.
         */
        void chargeBack(String authorization, String commBill);
    }
}
