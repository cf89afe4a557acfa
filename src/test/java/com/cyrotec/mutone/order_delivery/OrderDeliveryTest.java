/*
 * Drives the order presenter and the order detail presenter together, without UI, against the test
 * server. Two recording views write into the test's fields, and error is shared, so either
 * presenter's failure ends a wait. The test orders two meals paid offline, lists the orders and
 * charges the first one back. A second charge-back of the same bill must be refused.
 */
package com.cyrotec.mutone.order_delivery;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.order_delivery.dialog.PayWayDialogFragment;
import com.cyrotec.mutone.order_delivery.mvp.CurrentCityBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerSignResultBean;
import com.cyrotec.mutone.order_delivery.mvp.MealAddressBean;
import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryContract;
import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenterFactory;
import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenterMembersInjector;
import com.cyrotec.mutone.order_delivery.mvp.ServiceNeedBean;
import com.cyrotec.mutone.order_delivery.order_details.mvp.DetailBean;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailContract;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter_Factory;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter_MembersInjector;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

/**
 * Meal delivery: a meal place's meals are ordered and paid from the park balance, the order shows
 * in the order list, and it is charged back once, with the money back on the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Shared by both recording views and the test. A failed call from either presenter lands here.
     */
    private ErrorBean error;
    private List<ServiceNeedBean> meals;
    private DinnerSignResultBean signed;
    private List<DetailBean> orders;
    private String chargedBack;
    private OrderDeliveryContract.OrderDeliveryContractPresenter order;
    private OrderDetailContract.DetailPresenter detail;

    /**
     * Not static, so it writes the outer test's fields. That is why the providers may create fresh
     * view instances.
     */
    class OrderScreen implements OrderDeliveryContract.OrderDeliveryContractIView {
        /**
         * The only place order is set, so the test needs the built presenter to hand itself over
         * here.
         */
        @Override public void setPresenter(Object presenter) { order = (OrderDeliveryContract.OrderDeliveryContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showCities(List<CurrentCityBean> cities) { }
        @Override public void showParks(List<CurrentCityBean> parks) { }
        @Override public void showPositions(List<MealAddressBean> positions) { }
        @Override public void showMeals(List<ServiceNeedBean> list) { meals = list; }
        @Override public void onOrderSigned(DinnerSignResultBean result, int payType) { signed = result; }
        @Override public void sendWeChatPay(PayReq request) { }
    }

    class DetailScreen implements OrderDetailContract.DetailView {
        @Override public void setPresenter(Object presenter) { detail = (OrderDetailContract.DetailPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showDetails(List<DetailBean> beanList) { orders = beanList; }
        @Override public void onChargeBack(String msg) { chargedBack = msg; }
    }

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        OrderDeliveryApiService api = StartTests.api(OrderDeliveryApiService.class);
        ThirdPaymentApiService third = StartTests.api(ThirdPaymentApiService.class);
        // OrderScreen::new makes a new view on each provider call. All its state lives in the
        // outer fields, so any instance works.
        OrderDeliveryPresenterFactory.create(OrderDeliveryPresenterMembersInjector.create(), OrderScreen::new, () -> api,
                () -> third, RequestWeiXinBean::new, Persister::new, PayReq::new).get();
        // The detail presenter uses the same API instance as the order presenter.
        OrderDetailPresenter_Factory.create(OrderDetailPresenter_MembersInjector.create(), DetailScreen::new, () -> api).get();
    }

    private double parkBalance() {
        // Reads the first pay account row, the one the signed-in user's payments change.
        return ((Number) StartTests.server().store().table("pay_accounts").get(0).get("parkBalance")).doubleValue();
    }

    @Test
    public void orderPaidFromTheBalanceIsChargedBackOnce() throws Exception {
        // Loads the meals of place 1, the same place the order request names.
        order.loadMeals("1");
        StartTests.waitFor(() -> meals != null);
        DinnerResponseBean.OrderMealEntity meal = new DinnerResponseBean.OrderMealEntity();
        // Uses the first meal's type at index 0, so place 1 must offer at least one meal.
        meal.setMealType(meals.get(0).getMealType(0));
        // Two meals at 15.0 each make the 30 taken off below.
        meal.setCount(2);
        DinnerResponseBean request = new DinnerResponseBean();
        request.setMealPlaceId(1);
        request.setOrderMealList(Collections.singletonList(meal));
        // With the offline pay type, the payment comes out of the park balance, as the next
        // assertions show.
        order.order(request, PayWayDialogFragment.PAY_TYPE_OFFLINE);
        // The wait also ends on failure, so a refusal stops it at once.
        StartTests.waitFor(() -> signed != null || error != null);
        assertEquals(1, signed.getOrderState());
        // 256.5 − 30 leaves 226.5.
        assertEquals(256.5 - 30, parkBalance(), 0.001);

        detail.getOrderDetails(FTMutoneApplication.getNewToken(), "", "1", "15");
        StartTests.waitFor(() -> orders != null);
        // A total count of 2 ties the first listed order to the one just placed.
        assertEquals(2, orders.get(0).getOrderTotalCount());
        // The charge-back names the order by its bill, and it restores the full 30.
        detail.chargeBack(FTMutoneApplication.getNewToken(), orders.get(0).getCommBill());
        StartTests.waitFor(() -> chargedBack != null);
        assertEquals(256.5, parkBalance(), 0.001);

        // The same bill a second time: error is still null here, so only this refusal can end the
        // wait.
        detail.chargeBack(FTMutoneApplication.getNewToken(), orders.get(0).getCommBill());
        StartTests.waitFor(() -> error != null);
        assertEquals("该订单不能退单", error.getErrMessage());
    }
}
