package com.cyrotec.mutone.order_delivery.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

/**
 * MVP contract of the meal delivery order screen: cities, their parks, the meal places of a park,
 * the meals served there, and ordering them paid from the balance, with Alipay or with WeChat pay.
 */
public interface OrderDeliveryContract {

    interface OrderDeliveryContractIView extends BaseView<OrderDeliveryContractPresenter> {
        void showLoading();

        void hideLoading();

        void showCities(List<CurrentCityBean> cities);

        void showParks(List<CurrentCityBean> parks);

        void showPositions(List<MealAddressBean> positions);

        void showMeals(List<ServiceNeedBean> meals);

        /**
         * Called for pay types other than WeChat, with the sign result of the created order.
         */
        void onOrderSigned(DinnerSignResultBean result, int payType);

        /**
         * Called for WeChat orders once the unified order has produced a PayReq.
         */
        void sendWeChatPay(PayReq request);
    }

    interface OrderDeliveryContractPresenter extends BasePresenter {
        void loadCities();

        void loadParks(String cityCode);

        void loadPositions(String parkCode);

        void loadMeals(String areaId);

        /**
         * payType is compared with PayWayDialogFragment.PAY_TYPE_WECHAT to pick between the two
         * paths above.
         */
        void order(DinnerResponseBean order, int payType);
    }
}
