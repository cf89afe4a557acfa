package com.cyrotec.mutone.buffet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.buffet.api.BuffetApiService;
import com.cyrotec.mutone.buffet.mvp.AddressBean;
import com.cyrotec.mutone.buffet.mvp.BuffetContract;
import com.cyrotec.mutone.buffet.mvp.BuffetFavoriteBean;
import com.cyrotec.mutone.buffet.mvp.BuffetFoodBean;
import com.cyrotec.mutone.buffet.mvp.BuffetPayResponseBean;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter_Factory;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter_MembersInjector;
import com.cyrotec.mutone.buffet.mvp.BuffetShopListBean;
import com.cyrotec.mutone.buffet.mvp.PayBackBean;
import com.cyrotec.mutone.buffet.mvp.SetBean;
import com.cyrotec.mutone.home.pay.PayServer;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The buffet: an order is paid from the meal ticket balance at the goods' and the shop's discount,
 * and one the balance does not cover is refused with the sub-code that offers buying tickets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuffetPresenterTest {

    static class Screen implements BuffetContract.IView {
        BuffetContract.Presenter presenter;
        LowerCaseProtocolWholeV4 payResult;
        List<BuffetFoodBean> foods;
        ErrorBean error;

        @Override public void setPresenter(BuffetContract.Presenter presenter) { this.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onShopListLoaded(List<BuffetShopListBean> dataList) { }
        @Override public void onFoodListLoaded(List<BuffetFoodBean> dataList) { foods = dataList; }
        @Override public void onAddressListLoaded(List<AddressBean> dataList) { }
        @Override public void onFavoriteLoaded(BuffetFavoriteBean dataList) { }
        @Override public void onPayResult(LowerCaseProtocolWholeV4 dataList) { payResult = dataList; }
        @Override public void showSetDetail(String tenantsName, List<SetBean> beans) { }
    }

    private PayServer server;
    private Screen screen;

    @Before
    public void setUp() {
        server = new PayServer();
        screen = new Screen();
        BuffetApiService api = server.api(BuffetApiService.class, 1001);
        BuffetPresenter_Factory.create(BuffetPresenter_MembersInjector.create(), () -> screen, () -> api).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BuffetPayResponseBean order(int shopId, int goodsId, int count) {
        BuffetPayResponseBean.OrderGoodBean goods = new BuffetPayResponseBean.OrderGoodBean();
        goods.setGoodsId(goodsId);
        goods.setGoodsNum(count);
        BuffetPayResponseBean order = new BuffetPayResponseBean();
        order.setOrderGoodsList(Collections.singletonList(goods));
        order.setDeliveryAddressId(1);
        order.setShopId(shopId);
        return order;
    }

    @Test
    public void orderIsPaidAtTheDiscountedPrice() {
        screen.presenter.loadFoods(301);
        PayServer.await(() -> screen.foods != null);
        assertEquals("红烧肉套餐", screen.foods.get(0).getGoodsName());
        assertEquals(3, screen.foods.get(0).getGoodsDetail().size());

        screen.presenter.pay(order(301, 4001, 2));
        PayServer.await(() -> screen.payResult != null);
        assertEquals(screen.payResult.getSubMessage(), 0, screen.payResult.getSubCode());
        assertEquals(40.0, ((PayBackBean) screen.payResult.getData()).getAmt(), 0.001);
        assertEquals(0.0, ((Number) server.account(1001).get("hyBalance")).doubleValue(), 0.001);
    }

    @Test
    public void orderAboveTheBalanceIsRefused() {
        screen.presenter.pay(order(302, 4004, 2));
        PayServer.await(() -> screen.payResult != null);
        assertEquals(201, screen.payResult.getSubCode());
        assertEquals(40.0, ((Number) server.account(1001).get("hyBalance")).doubleValue(), 0.001);
    }
}
