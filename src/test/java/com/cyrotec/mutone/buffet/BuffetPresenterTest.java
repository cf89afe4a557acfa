/*
 * Builds the buffet presenter through its generated factory against the test server, places a
 * one-line order through pay, and reads the answer that reaches onPayResult. The stored balance is
 * read before and after to show that a refused order moves no money.
 */
package com.cyrotec.mutone.buffet;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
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
import com.cyrotec.mutone.buffet.mvp.SetBean;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The buffet: an order the meal ticket balance does not cover is refused with the sub-code that
 * offers buying tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class BuffetPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    static class Screen implements BuffetContract.IView {
        BuffetContract.Presenter presenter;
        LowerCaseProtocolWholeV4 payResult;
        ErrorBean error;

        /**
         * This view receives the typed presenter, unlike the other views here, which receive
         * Object.
         */
        @Override public void setPresenter(BuffetContract.Presenter presenter) { this.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onShopListLoaded(List<BuffetShopListBean> dataList) { }
        @Override public void onFoodListLoaded(List<BuffetFoodBean> dataList) { }
        @Override public void onAddressListLoaded(List<AddressBean> dataList) { }
        @Override public void onFavoriteLoaded(BuffetFavoriteBean dataList) { }
        @Override public void onPayResult(LowerCaseProtocolWholeV4 dataList) { payResult = dataList; }
        @Override public void showSetDetail(String tenantsName, List<SetBean> beans) { }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = new Screen();
        BuffetApiService api = StartTests.api(BuffetApiService.class);
        BuffetPresenter_Factory.create(BuffetPresenter_MembersInjector.create(), () -> screen, () -> api).get();
    }

    /**
     * Builds an order with a single goods line of the given count, always for delivery address 1.
     */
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
    public void orderAboveTheBalanceIsRefused() throws Exception {
        // Kept as the raw stored Object, so the later equals compares value and type exactly.
        Object before = StartTests.server().store().table("pay_accounts").get(0).get("hyBalance");
        // Two of goods 4004 from shop 302, an order this test expects to cost more than the
        // balance.
        screen.presenter.pay(order(302, 4004, 2));
        // Only payResult is awaited, so the refusal has to arrive as a pay result carrying a
        // sub-code.
        StartTests.waitFor(() -> screen.payResult != null);
        assertEquals(201, screen.payResult.getSubCode());
        // The stored balance is unchanged after the refusal.
        assertEquals(before, StartTests.server().store().table("pay_accounts").get(0).get("hyBalance"));
    }
}
